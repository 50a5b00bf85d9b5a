/*
 * Starts the Spring Boot service, scanning components under com.hs, enabling Feign HTTP clients
 * and publishing the Swagger 2 API description.
 */
package com.hs.donation;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

@SpringBootApplication(scanBasePackages = "com.hs")
@EnableFeignClients
@EnableSwagger2
public class DonationApplication {

    public static void main(String[] args) {
        SpringApplication.run(DonationApplication.class, args);
    }
}
