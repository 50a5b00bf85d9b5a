/*
 * Drives each /api/order endpoint, plus the config and monitor endpoints, over HTTP against an
 * in-process BackendStub. The stub is started once while properties are registered, and the
 * checkout, transaction, product and hsrj hosts all point at its port. Its order list is emptied
 * before each test and donation-service.* system properties are removed after each, so tests that
 * submit orders or change settings stay independent. Tests place orders with submit, mark them
 * paid with payAll, then check the JSON replies.
 */
package com.hs.donation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import stub.BackendStub;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Every /api/order job through the controller, against the backend stand-in of stubs/ started in-process.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class OrderApiTest {

    static BackendStub backend;

    @Autowired
    TestRestTemplate rest;

    @DynamicPropertySource
    static void backendHosts(DynamicPropertyRegistry registry) throws IOException {
        backend = new BackendStub(0);
        servicesAt(registry, backend.port());
    }

    /**
     * Sets service.<name>.host to localhost on the given port for all four services;
     * BackendDownTest reuses it with a port that has no listener.
     */
    static void servicesAt(DynamicPropertyRegistry registry, int port) {
        for (String service : new String[]{"checkout", "transaction", "product", "hsrj"}) {
            registry.add("service." + service + ".host", () -> "http://localhost:" + port);
        }
    }

    @AfterAll
    static void stopBackend() {
        backend.stop();
    }

    @BeforeEach
    void noOrders() {
        backend.orders.clear();
    }

    /**
     * Tests change settings through donation-service.* system properties and expect the next call
     * to see them. Clearing them after each test restores the defaults.
     */
    @AfterEach
    void noSettings() {
        System.getProperties().stringPropertyNames().stream()
                .filter(name -> name.startsWith("donation-service.")).forEach(System::clearProperty);
    }

    JSONObject post(String path, String userId, String body) {
        return post(rest, path, userId, body);
    }

    /**
     * Sends the userId header only when one is given; endpoints not tied to a buyer are called
     * with null.
     */
    static JSONObject post(TestRestTemplate rest, String path, String userId, String body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        if (userId != null) {
            headers.set("userId", userId);
        }
        return JSON.parseObject(rest.postForObject("/api/order/" + path, new HttpEntity<>(body, headers), String.class));
    }

    /**
     * orderAmount and actualAmount both get the given amount; %s prints a double such as 10 as
     * 10.0, still a valid JSON number.
     */
    JSONObject submit(String userId, int number, double amount, int anonymous) {
        return post("submit", userId, String.format("{\"skuId\":\"s1\",\"number\":%d,\"orderAmount\":%s,\"actualAmount\":%s,\"anonymous\":%d}",
                number, amount, amount, anonymous));
    }

    /**
     * Marks every stub order paid by setting payStatus to 1 directly.
     */
    void payAll() {
        backend.orders.forEach(order -> order.payStatus = 1);
    }

    @Test
    void submitCreatesAnOrderForTheBuyer() {
        JSONObject result = submit("u1001", 1, 10, 0);
        assertEquals(200, result.getIntValue("status"));
        assertEquals(1, result.getJSONObject("data").getJSONArray("orderList").size());
        BackendStub.Order order = backend.orders.get(0);
        assertEquals(result.getJSONObject("data").getString("tradeNo"), order.tradeNo);
        assertEquals("张三", order.nickname);
        assertEquals("1159651023788302336", order.commodityId);
    }

    @Test
    void submitRefusedByCheckoutPassesItsMessageOn() {
        // Checkout refuses a number of 0. Its code and message reach the client unchanged, and no
        // order is stored.
        JSONObject result = submit("u1001", 0, 10, 0);
        assertEquals(500, result.getIntValue("status"));
        assertEquals("购买数量必须大于0", result.getString("msg"));
        assertTrue(backend.orders.isEmpty());
    }

    @Test
    void carouselShowsTheNewestBuyers() {
        submit("u1001", 1, 10, 0);
        submit("u1002", 1, 20, 0);
        // The newest order comes first: u1002, submitted last, is at index 0 and u1001's 10 is at
        // index 1.
        JSONArray users = post("queryCarouselUser", null, "").getJSONArray("data");
        assertEquals("李四", users.getJSONObject(0).getString("nickname"));
        assertEquals(10.0, users.getJSONObject(1).getDoubleValue("orderAmount"));
    }

    @Test
    void queryListShowsTheBuyersOwnOrders() {
        submit("u1001", 1, 10, 0);
        submit("u1002", 1, 20, 0);
        JSONObject page = post("queryList", "u1001", "{\"pageNum\":1,\"pageSize\":10}").getJSONObject("data");
        assertEquals(1, page.getIntValue("total"));
        JSONObject order = page.getJSONArray("list").getJSONObject(0);
        assertEquals("待付款", order.getString("orderStatusStr"));
        assertEquals(10.0, order.getDoubleValue("actualAmount"));
    }

    @Test
    void paymentInfoIsGivenToTheBuyerOnly() {
        String orderId = submit("u1001", 1, 10, 0).getJSONObject("data").getJSONArray("orderList").getJSONObject(0).getString("orderId");
        String body = "{\"orderId\":\"" + orderId + "\",\"openid\":\"o1\"}";
        JSONObject credential = post("getPaymentInfo", "u1001", body).getJSONObject("data");
        assertTrue(credential.getString("packageStr").startsWith("prepay_id="));
        assertEquals("YOUR_APP_ID", credential.getString("appId"));

        JSONObject refused = post("getPaymentInfo", "u1002", body);
        assertEquals(500, refused.getIntValue("status"));
        assertEquals("订单不存在", refused.getString("msg"));
    }

    @Test
    void goodsBuyannalListsPaidOrdersOnly() {
        submit("u1001", 1, 10, 0);
        // The record list stays empty while the order is unpaid and fills only after payAll.
        assertTrue(post("getGoodsBuyannal", null, "{}").getJSONArray("data").isEmpty());
        payAll();
        JSONArray records = post("getGoodsBuyannal", null, "{}").getJSONArray("data");
        assertEquals("张三", records.getJSONObject(0).getString("nickname"));
    }

    @Test
    void anonymousAndBlankBuyersGetTheDisplayRule() {
        submit("u1001", 1, 10, 1);
        submit("u1003", 1, 10, 0);
        payAll();
        String defaultHead = "https://static.example/underline/welfare_webapp/help_defalut_head.png";
        // Both endpoints must apply the same rule. The newest buyer, u1003, at index 0 and the
        // anonymous u1001 at index 1 both get the default head image, each with its own default
        // nickname.
        for (String path : new String[]{"queryCarouselUser", "getGoodsBuyannal"}) {
            JSONArray buyers = post(path, null, "{}").getJSONArray("data");
            assertEquals("木有昵称", buyers.getJSONObject(0).getString("nickname"), path);
            assertEquals(defaultHead, buyers.getJSONObject(0).getString("headimgurl"), path);
            assertEquals("青禾宝宝", buyers.getJSONObject(1).getString("nickname"), path);
            assertEquals(defaultHead, buyers.getJSONObject(1).getString("headimgurl"), path);
        }
    }

    @Test
    void contributeDataStatAddsTheAdditions() {
        submit("u1001", 1, 10, 0);
        submit("u1002", 1, 20, 0);
        payAll();
        // This third order stays unpaid, so the totals count only the two paid ones: 10 + 20 = 30
        // over 2 times.
        submit("u1002", 1, 40, 0);
        JSONObject stat = post("contributeDataStat", null, "").getJSONObject("data");
        assertEquals(30.0, stat.getDoubleValue("totalAmount"));
        assertEquals(2, stat.getIntValue("totalTimes"));

        // With additions 100.5 and 7, the same orders give 130.5 and 9.
        System.setProperty("donation-service.total-amount-addition", "100.5");
        System.setProperty("donation-service.total-times-addition", "7");
        stat = post("contributeDataStat", null, "").getJSONObject("data");
        assertEquals(130.5, stat.getDoubleValue("totalAmount"));
        assertEquals(9, stat.getIntValue("totalTimes"));
    }

    @Test
    void contributeTopRanksPaidBuyers() {
        submit("u1001", 1, 10, 0);
        // Amounts are summed per buyer: u1001's 10 and 15 make 25, which outranks u1002's 20,
        // giving two entries rather than three.
        submit("u1001", 1, 15, 0);
        submit("u1002", 1, 20, 0);
        payAll();
        JSONArray top = post("contributeTop", null, "").getJSONArray("data");
        assertEquals(2, top.size());
        assertEquals("u1001", top.getJSONObject(0).getString("buyerId"));
        assertEquals(25.0, top.getJSONObject(0).getDoubleValue("totalAmount"));
    }

    @Test
    void contributeTopMergesHuaShengRenDropsFilteredIdsAndCutsToSize() {
        submit("u1001", 1, 10, 0);
        submit("u1002", 1, 500, 0);
        submit("u1003", 1, 30, 0);
        payAll();
        // The configured entry of 1000 ranks first and carries the configured commodity id.
        // u1002's 500 is filtered out, and a size of 2 cuts u1001's 10, leaving u1003 second with
        // the default nickname.
        System.setProperty("donation-service.hua-sheng-ren", "[{\"nickname\":\"晨光\",\"totalAmount\":\"1000\",\"heandImgUrl\":\"h.png\"}]");
        System.setProperty("donation-service.hua-sheng-ren-filter-id", "u1002");
        System.setProperty("donation-service.contribute-top-size", "2");
        JSONArray top = post("contributeTop", null, "").getJSONArray("data");
        assertEquals(2, top.size());
        assertEquals("晨光", top.getJSONObject(0).getString("nickname"));
        assertEquals("1159651023788302336", top.getJSONObject(0).getString("commodityId"));
        assertEquals("u1003", top.getJSONObject(1).getString("buyerId"));
        assertEquals("木有昵称", top.getJSONObject(1).getString("nickname"));
    }

    @Test
    void checkConfigShowsSettings() {
        System.setProperty("donation-service.total-amount-addition", "100");
        // checkConfig must echo a setting changed at runtime together with the configured appId.
        JSONObject config = JSON.parseObject(rest.getForObject("/api/checkConfig", String.class));
        assertEquals("100", config.getString("totalAmountAddition"));
        assertEquals("YOUR_APP_ID", config.getString("appId"));
    }

    @Test
    void monitorInfoAnswers() {
        assertEquals("2020-02-01", rest.getForObject("/monitor/info", String.class));
    }
}
