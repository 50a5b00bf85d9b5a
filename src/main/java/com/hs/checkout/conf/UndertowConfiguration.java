/*
 * Builds the primary embedded Undertow servlet web server factory, tuned from three properties
 * that Spring injects into the fields before the bean method runs. The builder customizer lambda
 * is only registered here. Spring Boot runs it later, when it builds the server, so the fields are
 * read at that point. The log line reports their values at bean creation.
 */
package com.hs.checkout.conf;

import io.undertow.UndertowOptions;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.embedded.undertow.UndertowServletWebServerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.xnio.Options;

@Configuration
public class UndertowConfiguration {
    private static Logger logger = LoggerFactory.getLogger(UndertowConfiguration.class);

    /**
     * These properties have no default in the placeholder, so startup fails if any of them is
     * missing.
     */
    @Value("${undertow.io-thread}")
    private Integer ioThread;
    @Value("${undertow.worker-thread}")
    private Integer workerThread;
    @Value("${undertow.buffer-size}")
    private Integer bufferSize;

    @Bean
    @Primary
    public UndertowServletWebServerFactory embeddedServletContainerFactory() {
        UndertowServletWebServerFactory factory = new UndertowServletWebServerFactory();
        factory.addBuilderCustomizers(builder -> {
            // Recording each request's start time lets Undertow report per-request durations, for
            // example in access logs.
            builder.setServerOption(UndertowOptions.RECORD_REQUEST_START_TIME,true);
            //**重要参数
            builder.setBufferSize(bufferSize);
            //绕过java堆内存，提高IO的读写性能
            builder.setDirectBuffers(true);
            // 一般配置为cpu核数(io线程用来执行非阻塞的任务，通常情况下IO线程数量= CPU个数)
            builder.setIoThreads(ioThread);
            // io线程数 * 每个线程任务数
            builder.setWorkerThreads(workerThread);
            // The accept backlog of 10 limits how many connections the OS queues before Undertow
            // accepts them.
            builder.setWorkerOption(Options.BACKLOG, 10);
            // TCP_NODELAY turns off Nagle's algorithm, so small responses are sent without
            // batching delay.
            builder.setWorkerOption(Options.TCP_NODELAY, true);
            builder.setWorkerOption(Options.REUSE_ADDRESSES, true);
            // HTTP/2 is enabled, with server push allowed.
            builder.setServerOption(UndertowOptions.ENABLE_HTTP2, true);
            builder.setServerOption(UndertowOptions.HTTP2_SETTINGS_ENABLE_PUSH, true);
        });
        logger.info("Undertow服务器主要参数配置:[io线程数:{} 工作线程数:{} 缓存大小:{}]",ioThread,workerThread,bufferSize);
        return factory;
    }

}
