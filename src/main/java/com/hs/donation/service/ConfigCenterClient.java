/*
 * Reads the donation pages' runtime settings from AppCfgCenter. Each getter looks up one key under
 * the application name and falls back to a hardcoded default when no value is returned. This class
 * keeps no copy of the looked-up values, so every call goes back to AppCfgCenter. displayBuyer
 * combines the anonymous-name, default-nickname and default-head-img-url settings to fill in a
 * buyer's display fields through setters supplied by the caller.
 */
package com.hs.donation.service;

import com.hs.cfg.center.sdk.AppCfgCenter;

import java.util.function.Consumer;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
@Data
public class ConfigCenterClient {

    /**
     * Every lookup uses this name as its namespace, so it must be injected before any getter runs.
     */
    @Value("${spring.application.name}")
    private String applicationName;

    /**
     * A JSON array of news entries with img, title and brief. It is the default for activity-list
     * and is handed back as raw text without being parsed here.
     */
    private final String defaultActivityList = "[{\"img\":\"https://static.example/underline/welfare_webapp/news_1.png\",\"title\":\"青禾优选首批捐赠20万件物资\",\"brief\":\"青禾优选响应政府号召，积极助力防控，携手一亿禾粉，与全国人民一起，守护平安。\"},{\"img\":\"https://static.example/underline/welfare_webapp/news_2.png\",\"title\":\"董事长王远航领衔发声禾粉承诺\",\"brief\":\"董事长王远航领衔倡议，禾粉积极响应承诺：“戴口罩”、“勤洗手”……用行动守护平安。\"},{\"img\":\"https://static.example/underline/welfare_webapp/news_3.png\",\"title\":\"青禾优选首批现金捐赠100万元\",\"brief\":\"青禾优选第一时间发出捐款号召，青禾人积极响应，其中晨光团队捐献青禾首批善款100万。\"},{\"img\":\"https://static.example/underline/welfare_webapp/news_4.png\",\"title\":\"迅速成立青禾优选疫情应急小组\",\"brief\":\"心系疫情，青禾优选第一时间成立疫情应急小组，所有负责人取消休假，迅速投入驰援行动。\"},{\"img\":\"https://static.example/underline/welfare_webapp/news_5.png\",\"title\":\"紧急上线防疫商品专题\",\"brief\":\"青禾优选APP上线抗病毒专区，推荐防护用品、清洁消毒等靠谱的产品，全面协力保健康。\"}]";
    /**
     * A JSON array of donor entries, each with a nickname, a totalAmount held as a string and a
     * heandImgUrl. The key name keeps that spelling, and one entry has an empty image URL.
     */
    private final String defaultHuaShengRen = "[{\"nickname\": \"晨光\",   \"totalAmount\":\"1000000\",  \"heandImgUrl\":\"https://static.example/underline/welfare_webapp/people/donor01.jpg\"},\n" +
            "{\"nickname\": \"风过林\", \"totalAmount\":\"3000\",     \"heandImgUrl\":\"https://static.example/underline/welfare_webapp/people/donor02.jpg\"},\n" +
            "{\"nickname\": \"川\",     \"totalAmount\":\"1000\",     \"heandImgUrl\":\"https://static.example/underline/welfare_webapp/people/donor03.jpg\"},\n" +
            "{\"nickname\": \"暖阳\",   \"totalAmount\":\"1000\",     \"heandImgUrl\":\"https://static.example/underline/welfare_webapp/people/donor04.jpg\"},\n" +
            "{\"nickname\": \"远山\",   \"totalAmount\":\"5000\",     \"heandImgUrl\":\"https://static.example/underline/welfare_webapp/people/donor05.jpg\"},\n" +
            "{\"nickname\": \"追风\",   \"totalAmount\":\"5000\",     \"heandImgUrl\":\"https://static.example/underline/welfare_webapp/people/donor06.jpg\"},\n" +
            "{\"nickname\": \"青松\",   \"totalAmount\":\"2000\",     \"heandImgUrl\":\"https://static.example/underline/welfare_webapp/people/donor07.jpg\"},\n" +
            "{\"nickname\": \"小雅\",   \"totalAmount\":\"10000\",    \"heandImgUrl\":\"https://static.example/underline/welfare_webapp/people/donor08.jpg\"},\n" +
            "{\"nickname\": \"星河\",   \"totalAmount\":\"2000\",     \"heandImgUrl\":\"https://static.example/underline/welfare_webapp/people/donor09.jpg\"},\n" +
            "{\"nickname\": \"海鸥\",   \"totalAmount\":\"2000\",     \"heandImgUrl\":\"https://static.example/underline/welfare_webapp/people/donor10.jpg\"},\n" +
            "{\"nickname\": \"白露\",   \"totalAmount\":\"3000\",     \"heandImgUrl\":\"https://static.example/underline/welfare_webapp/people/donor11.jpg\"},\n" +
            "{\"nickname\": \"云舒\",   \"totalAmount\":\"10000\",    \"heandImgUrl\":\"https://static.example/underline/welfare_webapp/people/donor12.jpg\"},\n" +
            "{\"nickname\": \"周若溪\", \"totalAmount\":\"1000\",     \"heandImgUrl\":\"https://static.example/underline/welfare_webapp/people/donor13.jpg\"},\n" +
            "{\"nickname\": \"陈立新\", \"totalAmount\":\"2000\",     \"heandImgUrl\":\"\"},\n" +
            "{\"nickname\": \"秋水\",   \"totalAmount\":\"11000\",    \"heandImgUrl\":\"https://static.example/underline/welfare_webapp/people/donor14.jpg\"}]";

    public Long getCommodityId() {
        // The default is given as a long literal to match the Long return type.
        return AppCfgCenter.getKey(applicationName, "commodity-id", 1159651023788302336L);
    }

    public String getAppId() {
        return AppCfgCenter.getKey(applicationName, "app-id", "YOUR_APP_ID");
    }

    public Integer getSource() {
        return AppCfgCenter.getKey(applicationName, "source", 10013);
    }

    public String getDeveloperId() {
        return AppCfgCenter.getKey(applicationName, "developer-id", "10013");
    }

    /**
     * The amount is kept as a string, and the default "0" adds nothing until the key is
     * configured.
     */
    public String getTotalAmountAddition() {
        return AppCfgCenter.getKey(applicationName, "total-amount-addition", "0");
    }

    /**
     * This works like the amount addition, as a string whose default "0" adds nothing.
     */
    public String getTotalTimesAddition() {
        return AppCfgCenter.getKey(applicationName, "total-times-addition", "0");
    }

    public String getFixMobile() {
        return AppCfgCenter.getKey(applicationName, "fix-mobile", "M10000000000");
    }

    public String getHsrjShareCode() {
        return AppCfgCenter.getKey(applicationName, "hsrj-share-code", "共克时艰，算我一份！我正在青禾优选参加共抗疫情公益行动，让我们一起为武汉加油！为中国加油！复制 (HSzEzEnq) 打开青禾优选参与");
    }

    public String getDefaultNickname() {
        return AppCfgCenter.getKey(applicationName, "default-nickname", "木有昵称");
    }

    public String getDefaultHeadimgurl() {
        return AppCfgCenter.getKey(applicationName, "default-head-img-url", "https://static.example/underline/welfare_webapp/help_defalut_head.png");
    }

    /**
     * The empty default means there is no top video unless the key is set.
     */
    public String getVideoUrl() {
        return AppCfgCenter.getKey(applicationName, "top-video-url", "");
    }

    public String getAnonymousName() {
        return AppCfgCenter.getKey(applicationName, "anonymous-name", "青禾宝宝");
    }

    /**
     * Whatever text the key holds is returned as it is, so the caller must handle JSON that is
     * malformed.
     */
    public String getActivityList() {
        return AppCfgCenter.getKey(applicationName, "activity-list", defaultActivityList);
    }

    public String getHuaShengRen() {
        // The fallback is an empty JSON array rather than null, so readers see no entries by
        // default.
        return AppCfgCenter.getKey(applicationName, "hua-sheng-ren", "[]");
    }

    public String getHuaShengRenFilterId() {
        // The empty default leaves no id set unless one is configured.
        return AppCfgCenter.getKey(applicationName, "hua-sheng-ren-filter-id", "");
    }

    public Integer getContributeTopSize() {
        // Defaults to 50 entries when the key is absent.
        return AppCfgCenter.getKey(applicationName, "contribute-top-size", 50);
    }

    /**
     * Shows a buyer as the pages do: an anonymous buyer gets the anonymous name and the default head
     * image; otherwise a blank nickname or head image gets its default.
     */
    public void displayBuyer(boolean anonymous, String nickname, String headimgurl,
                             Consumer<String> nicknameSetter, Consumer<String> headimgurlSetter) {
        // Anonymity replaces both incoming values, even ones that are not blank, before the blank
        // checks below run.
        if (anonymous) {
            nickname = getAnonymousName();
            headimgurl = getDefaultHeadimgurl();
        }
        // hasText treats null, empty and whitespace-only strings as blank. For example, the
        // nickname "  " becomes getDefaultNickname(). If anonymous-name is configured blank, an
        // anonymous buyer also falls through to the default nickname.
        nicknameSetter.accept(StringUtils.hasText(nickname) ? nickname : getDefaultNickname());
        // For an anonymous buyer this checks the default head image itself, and if that is blank
        // it asks for the same default again.
        headimgurlSetter.accept(StringUtils.hasText(headimgurl) ? headimgurl : getDefaultHeadimgurl());
    }
}
