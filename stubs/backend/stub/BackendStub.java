// Stand-in for the company's checkout, transaction and user services, which can't be had here:
// one small HTTP server (JDK com.sun.net.httpserver) that serves only the paths the Feign clients
// call and keeps the orders it is sent in memory. The payment provider behind InitiatePayment and
// the user service are billing and sign-in services: plain stand-ins, which never mark an order paid.
// Start: see README.md (port as the first argument; users from stubs/users.properties).
package stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.protobuf.Message;
import com.hs.checkout.proto.CheckoutProto;
import com.hs.checkout.proto.OrderUserProto;
import com.hs.transaction.proto.ContributionDataStatProto;
import com.hs.transaction.proto.ContributionTopProto;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class BackendStub {

    /** An order as checkout stores it; payStatus 1 is paid. */
    public static class Order {
        public String id, orderNo, tradeNo, createTime, buyerId, nickname, headimgurl, commodityId, skuId, appId;
        public int orderStatus, payStatus, anonymous, number;
        public double orderAmount, actualAmount;
    }

    /** Every order, oldest first. */
    public final List<Order> orders = new CopyOnWriteArrayList<>();

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final AtomicLong sequence = new AtomicLong(1000);
    private final ObjectMapper json = new ObjectMapper();
    private final Properties users = new Properties();
    private final HttpServer server;

    public BackendStub(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/users.properties"), StandardCharsets.UTF_8)) {
            users.load(reader);
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/checkout-service/checkout/submit", ex -> proto(ex, this::submit, CheckoutProto.SubmitRequest::parseFrom));
        server.createContext("/checkout-service/checkout/orderUser", ex -> proto(ex, this::orderUser, OrderUserProto.OrderUserRequest::parseFrom));
        server.createContext("/order/contribute-data-stat", ex -> proto(ex, this::dataStat, ContributionDataStatProto.ContributionDataStatRequest::parseFrom));
        server.createContext("/order/contribute-top", ex -> proto(ex, this::top, ContributionTopProto.ContributionTopRequest::parseFrom));
        server.createContext("/order/get", ex -> json(ex, this::orderGet));
        server.createContext("/order/queryList", ex -> json(ex, this::queryList));
        server.createContext("/orderDetails/getPurchaseRecord", ex -> json(ex, this::purchaseRecord));
        server.createContext("/order/InitiatePayment", ex -> json(ex, this::initiatePayment));
        server.createContext("/token/getUserInfoByUserId", ex -> json(ex, this::userInfo));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = new BackendStub(Integer.parseInt(args[0]));
        System.out.println("backend stand-in listening on port " + stub.port());
    }

    // ---- checkout (protobuf)

    private CheckoutProto.SubmitResponse submit(CheckoutProto.SubmitRequest request) {
        String refused = request.getSkuId().isEmpty() ? "skuId不能为空"
                : request.getNumber() < 1 ? "购买数量必须大于0"
                : request.getActualAmount() <= 0 ? "实付金额必须大于0" : null;
        if (refused != null) {
            return CheckoutProto.SubmitResponse.newBuilder().setCode(500).setReturnMessage(refused).build();
        }
        long id = sequence.incrementAndGet();
        Order order = new Order();
        order.id = String.valueOf(id);
        order.orderNo = "NO" + id;
        order.tradeNo = "TN" + id;
        order.createTime = LocalDateTime.now().format(TIME);
        order.buyerId = request.getBuyerId();
        order.nickname = request.getNickname();
        order.headimgurl = request.getHeadimgurl();
        order.anonymous = request.getAnonymous();
        order.commodityId = String.valueOf(request.getCommodityId());
        order.skuId = request.getSkuId();
        order.number = request.getNumber();
        order.orderAmount = request.getOrderAmount();
        order.actualAmount = request.getActualAmount();
        order.appId = request.getAppId();
        orders.add(order);
        return CheckoutProto.SubmitResponse.newBuilder()
                .setCode(200)
                .setTradeNo(order.tradeNo)
                .setActualAmount(order.actualAmount)
                .addOrderList(CheckoutProto.OrderInfo.newBuilder().setOrderId(order.id).setOrderNo(order.orderNo))
                .setAutoCloseNotPayOrder(30)
                .build();
    }

    private OrderUserProto.OrderUserResponse orderUser(OrderUserProto.OrderUserRequest request) {
        OrderUserProto.OrderUserResponse.Builder response = OrderUserProto.OrderUserResponse.newBuilder().setCode(200);
        newest(o -> o.commodityId.equals(request.getCommodityId()) && o.appId.equals(request.getAppId())).limit(20)
                .forEach(o -> response.addUsers(OrderUserProto.OrderUser.newBuilder()
                        .setBuyerId(o.buyerId).setNickname(o.nickname).setHeadimgurl(o.headimgurl)
                        .setCreateTime(o.createTime).setOrderAmount(o.orderAmount).setAnonymous(o.anonymous)));
        return response.build();
    }

    // ---- transaction, protobuf

    private ContributionDataStatProto.ContributionDataStatResponse dataStat(ContributionDataStatProto.ContributionDataStatRequest request) {
        List<Order> paid = newest(o -> o.payStatus == 1 && o.commodityId.equals(request.getCommodityId())
                && o.appId.equals(request.getAppId())).collect(Collectors.toList());
        return ContributionDataStatProto.ContributionDataStatResponse.newBuilder()
                .setCode(200)
                .setTotalAmount(paid.stream().mapToDouble(o -> o.actualAmount).sum())
                .setTotalTimes(paid.size())
                .build();
    }

    private ContributionTopProto.ContributionTopResponse top(ContributionTopProto.ContributionTopRequest request) {
        Map<String, List<Order>> byBuyer = newest(o -> o.payStatus == 1 && o.anonymous != 1
                && o.commodityId.equals(request.getCommodityId()) && o.appId.equals(request.getAppId()))
                .collect(Collectors.groupingBy(o -> o.buyerId, LinkedHashMap::new, Collectors.toList()));
        ContributionTopProto.ContributionTopResponse.Builder response = ContributionTopProto.ContributionTopResponse.newBuilder().setCode(200);
        byBuyer.values().stream()
                .map(buyerOrders -> ContributionTopProto.Contributor.newBuilder()
                        .setBuyerId(buyerOrders.get(0).buyerId)
                        .setNickname(buyerOrders.get(0).nickname)
                        .setHeadimgurl(buyerOrders.get(0).headimgurl)
                        .setTotalAmount(buyerOrders.stream().mapToDouble(o -> o.actualAmount).sum()))
                .sorted((a, b) -> Double.compare(b.getTotalAmount(), a.getTotalAmount()))
                .limit(request.getSize())
                .forEach(response::addList);
        return response.build();
    }

    // ---- transaction and user service, request parameters in, JSON out

    private Map<String, Object> orderGet(Map<String, String> params) {
        return newest(o -> o.id.equals(params.get("orderId")) && o.appId.equals(params.get("appId"))).findFirst()
                .map(o -> result("200", "OK", orderView(o)))
                .orElseGet(() -> result("404", "订单不存在", null));
    }

    private Map<String, Object> queryList(Map<String, String> params) {
        List<Order> mine = newest(o -> o.buyerId.equals(params.get("buyerId")) && o.appId.equals(params.get("appId")))
                .collect(Collectors.toList());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNum", intParam(params, "pageNum", 1));
        page.put("pageSize", intParam(params, "pageSize", 10));
        page.put("total", mine.size());
        page.put("list", page(mine.stream(), params).map(this::orderView).collect(Collectors.toList()));
        return result("200", "OK", page);
    }

    private Map<String, Object> purchaseRecord(Map<String, String> params) {
        String payStatus = params.get("payStatus");
        boolean filterAnonymous = "1".equals(params.get("filterAnonymous"));
        Stream<Order> records = newest(o -> o.commodityId.equals(params.get("commodityId")) && o.appId.equals(params.get("appId"))
                && (payStatus == null || String.valueOf(o.payStatus).equals(payStatus))
                && !(filterAnonymous && o.anonymous == 1));
        return result("200", "OK", page(records, params).map(o -> {
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("commodityId", o.commodityId);
            record.put("skuId", o.skuId);
            record.put("quantity", o.number);
            record.put("buyerId", o.buyerId);
            record.put("nickname", o.nickname);
            record.put("headimgurl", o.headimgurl);
            record.put("createTime", o.createTime);
            record.put("orderAmount", o.actualAmount);
            record.put("anonymousFlag", o.anonymous);
            return record;
        }).collect(Collectors.toList()));
    }

    /** The billing stand-in: a JSAPI credential for a known unpaid trade no; it never marks an order paid. */
    private Map<String, Object> initiatePayment(Map<String, String> params) {
        boolean unpaid = orders.stream().anyMatch(o -> o.tradeNo.equals(params.get("tradeNo")) && o.payStatus == 0);
        if (!unpaid) {
            return result("404", "交易不存在或已支付", null);
        }
        Map<String, Object> credential = new LinkedHashMap<>();
        credential.put("appId", params.get("appId"));
        credential.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        credential.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        credential.put("package", "prepay_id=" + params.get("tradeNo") + credential.get("nonceStr"));
        credential.put("signType", "MD5");
        credential.put("paySign", md5(credential.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue())
                .collect(Collectors.joining("&"))));
        return result("200", "OK", credential);
    }

    /** The sign-in stand-in: users of stubs/users.properties. */
    private Map<String, Object> userInfo(Map<String, String> params) {
        String user = users.getProperty(params.get("userId"));
        Map<String, Object> result = new LinkedHashMap<>();
        if (user == null) {
            result.put("status", 404);
            result.put("msg", "用户不存在");
            return result;
        }
        String[] fields = user.split(",", -1);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", params.get("userId"));
        data.put("nickname", fields[0]);
        data.put("headimgurl", fields.length > 1 ? fields[1] : "");
        result.put("status", 200);
        result.put("msg", "OK");
        result.put("data", data);
        return result;
    }

    // ---- helpers

    private Stream<Order> newest(Predicate<Order> filter) {
        List<Order> newestFirst = new ArrayList<>(orders);
        Collections.reverse(newestFirst);
        return newestFirst.stream().filter(filter);
    }

    private static Stream<Order> page(Stream<Order> orders, Map<String, String> params) {
        int pageNum = intParam(params, "pageNum", 1), pageSize = intParam(params, "pageSize", 10);
        return orders.skip((long) (pageNum - 1) * pageSize).limit(pageSize);
    }

    private static int intParam(Map<String, String> params, String name, int absent) {
        return params.containsKey(name) ? Integer.parseInt(params.get(name)) : absent;
    }

    private Map<String, Object> orderView(Order o) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("id", o.id);
        view.put("buyerId", o.buyerId);
        view.put("orderNo", o.orderNo);
        view.put("tradeNo", o.tradeNo);
        view.put("orderAmount", o.orderAmount);
        view.put("actualAmount", o.actualAmount);
        view.put("orderStatus", o.orderStatus);
        view.put("orderTime", o.createTime);
        view.put("payStatus", o.payStatus);
        view.put("nickname", o.nickname);
        view.put("headimgurl", o.headimgurl);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("skuId", o.skuId);
        detail.put("quantity", o.number);
        view.put("detailsList", Collections.singletonList(detail));
        return view;
    }

    private static Map<String, Object> result(String code, String msg, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        result.put("data", data);
        return result;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private interface Parser<T> {
        T parse(java.io.InputStream in) throws IOException;
    }

    private static <T> void proto(HttpExchange exchange, Function<T, ? extends Message> handler, Parser<T> parser) throws IOException {
        byte[] body = handler.apply(parser.parse(exchange.getRequestBody())).toByteArray();
        send(exchange, "application/x-protobuf", body);
    }

    private void json(HttpExchange exchange, Function<Map<String, String>, Map<String, Object>> handler) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        send(exchange, "application/json;charset=UTF-8", json.writeValueAsBytes(handler.apply(params)));
    }

    private static void send(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
