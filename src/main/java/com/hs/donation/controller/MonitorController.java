/*
 * Health-check endpoint at GET /monitor/info that ignores the request and always returns the same
 * fixed string; @ApiIgnore and hidden keep it out of the generated API docs.
 */
package com.hs.donation.controller;

import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@ApiIgnore
@RestController
@RequestMapping("/monitor")
public class MonitorController {

    @ApiOperation(value = "健康检查", hidden = true)
    @GetMapping("/info")
    public String info(HttpServletRequest request){
        return "2020-02-01";
    }

}
