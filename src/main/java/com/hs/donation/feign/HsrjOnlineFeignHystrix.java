/*
 * Fallback for the diary user client: a failed getUserInfoByUserId logs the userId and returns a
 * JsonResult built from code 503 and an error message, so callers must check the code.
 */
package com.hs.donation.feign;

import com.hs.donation.entity.JsonResult;
import com.hs.donation.entity.hsrj.HsrjOnlineUserVO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 日记用户服务熔断
 */
@Component
public class HsrjOnlineFeignHystrix implements HsrjOnlineFeign {
    private final static Logger log = LoggerFactory.getLogger(HsrjOnlineFeignHystrix.class);

    @Override
    public JsonResult<HsrjOnlineUserVO> getUserInfoByUserId(String userId) {
        log.error("[日记用户]超时或异常, getUserInfoByUserId failed. userId:{}", userId);
        return JsonResult.build(503, "星河用户服务异常");
    }
}
