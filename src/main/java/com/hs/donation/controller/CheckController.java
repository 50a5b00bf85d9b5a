/*
 * Exposes GET /api/checkConfig. It serializes the injected ConfigCenterClient bean to a JSON
 * string with fastjson and returns that text, so the bean's current property values can be
 * inspected over HTTP.
 */
package com.hs.donation.controller;

import com.alibaba.fastjson.JSONObject;
import com.hs.donation.service.ConfigCenterClient;

import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class CheckController {

    @Autowired
    ConfigCenterClient configCenterClient;
    @ApiOperation(value = "配置检查" , hidden = false)
    @GetMapping("/api/checkConfig")
    public String checkConfig() {
        return JSONObject.toJSONString(configCenterClient);
    }
}
