package com.hs.donation.feign;

import com.hs.donation.entity.JsonResult;
import com.hs.donation.entity.hsrj.HsrjOnlineUserVO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 日记用户
 */
@FeignClient(name = "hsrjOnLine", url = "${service.hsrj.host}", fallback = HsrjOnlineFeignHystrix.class)
public interface HsrjOnlineFeign {

    /**
     * 通过user_id查询用户信息
     *
     * @param userId 用户ID
     * @return 用户信息
     */
    @PostMapping("/token/getUserInfoByUserId")
    JsonResult<HsrjOnlineUserVO> getUserInfoByUserId(@RequestParam("userId") String userId);
}
