/*
 * Points every backend host at a port where nothing listens, so each remote call fails. The test
 * checks the status and message the client then gets from each order endpoint.
 */
package com.hs.donation;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * With nothing listening where the services should be, the fallbacks' codes reach the client.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BackendDownTest {

    @Autowired
    TestRestTemplate rest;

    @DynamicPropertySource
    static void closedPort(DynamicPropertyRegistry registry) throws IOException {
        // Port 0 lets the OS pick a free port. Closing the socket at once leaves that port with no
        // listener, so every call to it is refused.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        OrderApiTest.servicesAt(registry, port);
    }

    JSONObject post(String path, String body) {
        return OrderApiTest.post(rest, path, "u1001", body);
    }

    @Test
    void fallbackCodesReachTheClient() {
        JSONObject submit = post("submit", "{\"skuId\":\"s1\",\"number\":1,\"orderAmount\":10,\"actualAmount\":10}");
        assertEquals(500, submit.getIntValue("status"));
        assertEquals("发起结算失败，请重试.", submit.getString("msg"));
        assertEquals(500, post("queryCarouselUser", "").getIntValue("status"));
        assertEquals(500, post("contributeDataStat", "").getIntValue("status"));
        assertEquals(500, post("contributeTop", "").getIntValue("status"));
        // The three endpoints served through TransactionFeign expect 503, while the four calls
        // above expect 500.
        assertEquals(503, post("queryList", "{}").getIntValue("status"));
        assertEquals(503, post("getPaymentInfo", "{\"orderId\":\"1\"}").getIntValue("status"));
        assertEquals(503, post("getGoodsBuyannal", "{}").getIntValue("status"));
    }
}
