/*
 * Carries a flat set of configuration strings (display texts, page addresses, request endpoints,
 * event names and keys) plus one list of servers. Every field has exactly one getter and one
 * setter, which store and return the value unchanged with no checks, parsing or defaults, so a
 * field nobody set reads back as null. Getters come first and setters second, each group in
 * alphabetical order of field name, while the field declarations are grouped by topic.
 */
package com.braletor.game.bean;

import java.util.List;

public class JsonString {

    /**
     * Like nearly every field here, this is a plain String. Nothing in the class interprets its
     * content, so any format rules live with the code that reads it.
     */
    private String text_exist;
    private String log_header;

    private String url_game;
    /**
     * The only non-String field. A null list and an empty list both pass through setServer
     * unchanged, so readers must tell them apart themselves.
     */
    private List<String> server;

    /**
     * The address fields and their _title companions are separate strings. Nothing links an
     * address to its title, so setting one leaves the other as it was.
     */
    private String url_xy;  //用户协议
    private String url_zc;  //隐私政策
    private String url_xy_title;  //用户协议
    private String url_zc_title;  //隐私政策

    /**
     * Stored and returned as plain strings with no masking, so whatever holds this object holds
     * these values too.
     */
    private String tap_token;  //taptap的token
    private String tap_id;
    private String tap_url;

    /**
     * Event names are only stored; nothing here sends or formats an event.
     */
    private String log_event_active;  //事件回调-游戏激活
    private String log_event_video;  //事件回调-播放视频广告
    private String log_event_video_success;  //事件回调-拉取视频广告成功
    private String key_um;  //umeng key

    //splash
    private String splash_permission_title;  //请求权限提示标题
    /**
     * Permission and splash texts are held as given, empty strings included.
     */
    private String splash_permission_tips;  //请求权限提示框
    private String splash_tips;  //缓冲页显示文字
    private String key_top;  //TopOn key

    //api
    private String api_att;  //绑定认证接口
    /**
     * Endpoint strings are kept apart from host, and this class never joins them, so any joining
     * of host with a path happens in the caller.
     */
    private String api_att_check;  //查询认证接口
    private String api_config;  //获取配置接口
    private String host;  //访问初始地址

    /**
     * Holds a height as text. A caller needing a number must parse it and handle null or
     * non-numeric values, since no numeric accessor exists.
     */
    private String text_bar_height;
    /**
     * The js_ strings are plain values here; nothing in this class binds them to a script
     * interface.
     */
    private String js_age;          //js请求年龄
    private String js_name;
    private String js_close;
    private String js_continue;   //js继续游戏
    private String js_home;         //js回到首页
    private String js_video;        //js激励视频
    private String js_insert;        //js插屏视频

    /**
     * VideoActivity calls accessors with these names, and getAd_loading, on AppUtils.getConfig()
     * for the texts it shows on an empty ad id, on a finishing activity and while loading.
     */
    private String ad_id_error;         //广告id错误
    private String ad_content_error;  //广告内容错误

    private String ad_loading;        //广告载入中
    private String ad_develop;
    /**
     * Another numeric-looking setting kept as a String, with the same parsing duty as
     * text_bar_height.
     */
    private String ad_params_gdt_height;
    /**
     * The agr_, age_ and att_ strings are display texts stored as given; none has a default.
     */
    private String agr_title;         //用户协议标题
    private String agr_content;         //用户协议内容
    private String agr_cancel;          //用户拒绝协议
    private String age_title;           //年龄认证标题
    private String age_content;        //年龄认证内容
    private String att_tips_name;         //防沉迷提示
    private String att_tips_code;
    private String att_next;
    private String att_input_name;  //防沉迷提示
    private String att_input_code;
    private String att_input_submit;
    private String att_success;      //防沉迷认证成功
    private String att_content;
    private String att_loading;      //防沉迷认证中

    /**
     * Getters return the field directly, so calling one before the matching setter gives null.
     */
    public String getAd_content_error() {
        return ad_content_error;
    }

    public String getAd_develop() {
        return ad_develop;
    }

    public String getAd_id_error() {
        return ad_id_error;
    }

    public String getAd_loading() {
        return ad_loading;
    }

    public String getAd_params_gdt_height() {
        return ad_params_gdt_height;
    }

    public String getAge_content() {
        return age_content;
    }

    public String getAge_title() {
        return age_title;
    }

    public String getAgr_cancel() {
        return agr_cancel;
    }

    public String getAgr_content() {
        return agr_content;
    }

    public String getAgr_title() {
        return agr_title;
    }

    public String getApi_att() {
        return api_att;
    }

    public String getApi_att_check() {
        return api_att_check;
    }

    public String getApi_config() {
        return api_config;
    }

    public String getAtt_content() {
        return att_content;
    }

    public String getAtt_input_code() {
        return att_input_code;
    }

    public String getAtt_input_name() {
        return att_input_name;
    }

    public String getAtt_input_submit() {
        return att_input_submit;
    }

    public String getAtt_loading() {
        return att_loading;
    }

    public String getAtt_next() {
        return att_next;
    }

    public String getAtt_success() {
        return att_success;
    }

    public String getAtt_tips_code() {
        return att_tips_code;
    }

    public String getAtt_tips_name() {
        return att_tips_name;
    }

    /**
     * Returned as stored, with no check for a scheme or a trailing slash.
     */
    public String getHost() {
        return host;
    }

    public String getJs_age() {
        return js_age;
    }

    public String getJs_close() {
        return js_close;
    }

    public String getJs_continue() {
        return js_continue;
    }

    public String getJs_home() {
        return js_home;
    }

    public String getJs_insert() {
        return js_insert;
    }

    public String getJs_name() {
        return js_name;
    }

    public String getJs_video() {
        return js_video;
    }

    public String getKey_top() {
        return key_top;
    }

    public String getKey_um() {
        return key_um;
    }

    public String getLog_event_active() {
        return log_event_active;
    }

    public String getLog_event_video() {
        return log_event_video;
    }

    public String getLog_event_video_success() {
        return log_event_video_success;
    }

    public String getLog_header() {
        return log_header;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes servers changes what every
     * later getServer call sees.
     */
    public List<String> getServer() {
        return server;
    }

    public String getSplash_permission_tips() {
        return splash_permission_tips;
    }

    public String getSplash_permission_title() {
        return splash_permission_title;
    }

    public String getSplash_tips() {
        return splash_tips;
    }

    public String getTap_id() {
        return tap_id;
    }

    public String getTap_token() {
        return tap_token;
    }

    public String getTap_url() {
        return tap_url;
    }

    /**
     * Returns the raw text: a stored "48" comes back as the string "48", not a number.
     */
    public String getText_bar_height() {
        return text_bar_height;
    }

    public String getText_exist() {
        return text_exist;
    }

    public String getUrl_game() {
        return url_game;
    }

    public String getUrl_xy() {
        return url_xy;
    }

    public String getUrl_xy_title() {
        return url_xy_title;
    }

    public String getUrl_zc() {
        return url_zc;
    }

    public String getUrl_zc_title() {
        return url_zc_title;
    }

    /**
     * Setters overwrite unconditionally, including with null, so a later update that passes null
     * erases an earlier value.
     */
    public void setAd_content_error(String ad_content_error) {
        this.ad_content_error = ad_content_error;
    }

    public void setAd_develop(String ad_develop) {
        this.ad_develop = ad_develop;
    }

    public void setAd_id_error(String ad_id_error) {
        this.ad_id_error = ad_id_error;
    }

    public void setAd_loading(String ad_loading) {
        this.ad_loading = ad_loading;
    }

    public void setAd_params_gdt_height(String ad_params_gdt_height) {
        this.ad_params_gdt_height = ad_params_gdt_height;
    }

    public void setAge_content(String age_content) {
        this.age_content = age_content;
    }

    public void setAge_title(String age_title) {
        this.age_title = age_title;
    }

    public void setAgr_cancel(String agr_cancel) {
        this.agr_cancel = agr_cancel;
    }

    public void setAgr_content(String agr_content) {
        this.agr_content = agr_content;
    }

    public void setAgr_title(String agr_title) {
        this.agr_title = agr_title;
    }

    public void setApi_att(String api_att) {
        this.api_att = api_att;
    }

    public void setApi_att_check(String api_att_check) {
        this.api_att_check = api_att_check;
    }

    public void setApi_config(String api_config) {
        this.api_config = api_config;
    }

    public void setAtt_content(String att_content) {
        this.att_content = att_content;
    }

    public void setAtt_input_code(String att_input_code) {
        this.att_input_code = att_input_code;
    }

    public void setAtt_input_name(String att_input_name) {
        this.att_input_name = att_input_name;
    }

    public void setAtt_input_submit(String att_input_submit) {
        this.att_input_submit = att_input_submit;
    }

    public void setAtt_loading(String att_loading) {
        this.att_loading = att_loading;
    }

    public void setAtt_next(String att_next) {
        this.att_next = att_next;
    }

    public void setAtt_success(String att_success) {
        this.att_success = att_success;
    }

    public void setAtt_tips_code(String att_tips_code) {
        this.att_tips_code = att_tips_code;
    }

    public void setAtt_tips_name(String att_tips_name) {
        this.att_tips_name = att_tips_name;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setJs_age(String js_age) {
        this.js_age = js_age;
    }

    public void setJs_close(String js_close) {
        this.js_close = js_close;
    }

    public void setJs_continue(String js_continue) {
        this.js_continue = js_continue;
    }

    public void setJs_home(String js_home) {
        this.js_home = js_home;
    }

    public void setJs_insert(String js_insert) {
        this.js_insert = js_insert;
    }

    public void setJs_name(String js_name) {
        this.js_name = js_name;
    }

    public void setJs_video(String js_video) {
        this.js_video = js_video;
    }

    /**
     * Key values are stored as given; empty or null is not rejected here.
     */
    public void setKey_top(String key_top) {
        this.key_top = key_top;
    }

    public void setKey_um(String key_um) {
        this.key_um = key_um;
    }

    public void setLog_event_active(String log_event_active) {
        this.log_event_active = log_event_active;
    }

    public void setLog_event_video(String log_event_video) {
        this.log_event_video = log_event_video;
    }

    public void setLog_event_video_success(String log_event_video_success) {
        this.log_event_video_success = log_event_video_success;
    }

    public void setLog_header(String log_header) {
        this.log_header = log_header;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes the caller makes
     * to that list show up through getServer.
     */
    public void setServer(List<String> server) {
        this.server = server;
    }

    public void setSplash_permission_tips(String splash_permission_tips) {
        this.splash_permission_tips = splash_permission_tips;
    }

    public void setSplash_permission_title(String splash_permission_title) {
        this.splash_permission_title = splash_permission_title;
    }

    public void setSplash_tips(String splash_tips) {
        this.splash_tips = splash_tips;
    }

    public void setTap_id(String tap_id) {
        this.tap_id = tap_id;
    }

    public void setTap_token(String tap_token) {
        this.tap_token = tap_token;
    }

    public void setTap_url(String tap_url) {
        this.tap_url = tap_url;
    }

    /**
     * No validation: "abc" is accepted here and only fails when some caller tries to parse it.
     */
    public void setText_bar_height(String text_bar_height) {
        this.text_bar_height = text_bar_height;
    }

    public void setText_exist(String text_exist) {
        this.text_exist = text_exist;
    }

    public void setUrl_game(String url_game) {
        this.url_game = url_game;
    }

    public void setUrl_xy(String url_xy) {
        this.url_xy = url_xy;
    }

    public void setUrl_xy_title(String url_xy_title) {
        this.url_xy_title = url_xy_title;
    }

    public void setUrl_zc(String url_zc) {
        this.url_zc = url_zc;
    }

    /**
     * A new field needs both a getter and a setter added in the alphabetical runs above to keep
     * this layout.
     */
    public void setUrl_zc_title(String url_zc_title) {
        this.url_zc_title = url_zc_title;
    }
}
