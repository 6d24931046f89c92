/*
 * Holds one protocol's display data and builds a fixed result per type key in memory. obtain maps
 * a type to a private factory. Every factory sets opened to true, a name and an HTML document, and
 * only the first-type result also carries a list of linked ProtocolInfo entries. The user, policy
 * and third-party results take their names from the matching ProtocolInfo factory. Privacy
 * receives these results through ProtocolRequestCallback.
 */
package com.sdk.a3rd.logic.privacy;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable holder; each field stays null or false until its setter runs.
 */
public class ProtocolResult {

    private boolean opened; // 状态是否开启
    private List<ProtocolInfo> protocolList; // 返回协议的配置列表信息，没有则没有
    private String name; // 协议名称
    private String content; // 协议内容，html文本

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ProtocolInfo> getProtocolList() {
        return protocolList;
    }

    public void setProtocolList(List<ProtocolInfo> protocolList) {
        this.protocolList = protocolList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns a fresh object on each call. An unknown type falls through to null, which
     * showProtocol reports as no protocol for that type. A null type throws NullPointerException,
     * because a String switch dereferences its value. For example, obtain("user") returns the user
     * agreement and obtain("other") returns null.
     */
    public static ProtocolResult obtain(String type) {
        switch (type) {
            case ProtocolInfo.TYPE_FIRST:
                return obtainFirst();
            case ProtocolInfo.TYPE_USER:
                return obtainUser();
            case ProtocolInfo.TYPE_POLICY:
                return obtainPolicy();
            case ProtocolInfo.TYPE_THIRD:
                return obtainThirdSDK();
            default:
                break;
        }
        return null;
    }

    /**
     * Result for the first-type request that check makes while agreement is not yet stored.
     */
    private static ProtocolResult obtainFirst() {
        ProtocolResult result = new ProtocolResult();
        result.setOpened(true);
        result.setName("协议弹窗");
        result.setContent("<!DOCTYPE html>\n" +
                "<html>\n" +
                "<h2 style=\"text-align: center;\">服务协议和隐私政策</h2>\n" +
                "<p>\n" +
                "请你务必审慎阅读，充分理解\"服务协议\"和\"隐私政策\"各条款，包括但不限于:为了向您提供及时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在\"设置\"中查看、变更、删除个人信息并管理你的授权。" +
                "    请您充分阅读并理解《用户协议》、《隐私政策》和《第三方信息共享清单》各条款，如果您同意，请点击\"同意\"开始接收我们的的服务。" +
                "</p>\n" +
                "</html>");

        // The order is user agreement, privacy policy, third-party list. Each entry's type can be
        // passed back to obtain to fetch that document.
        List<ProtocolInfo> protocolInfos = new ArrayList<>();
        protocolInfos.add(ProtocolInfo.obtainUser());
        protocolInfos.add(ProtocolInfo.obtainPolicy());
        protocolInfos.add(ProtocolInfo.obtainThirdSDK());
        result.setProtocolList(protocolInfos);
        return result;
    }

    /**
     * No protocolList is set, so getProtocolList returns null for this type.
     */
    private static ProtocolResult obtainUser() {
        ProtocolResult result = new ProtocolResult();
        result.setOpened(true);
        // The name comes from ProtocolInfo.obtainUser, so the title passed to ProtocolActivity
        // matches the linked entry's name.
        result.setName(ProtocolInfo.obtainUser().getName());
        result.setContent("<!DOCTYPE html>\n" +
                "<html>\n" +
                "<h2 style=\"text-align: center;\">用户协议</h2>\n" +
                "<p>\n" +
                "    请您充分阅读并理解《用户协议》巴拉巴拉。</p>\n" +
                "<p>巴拉巴拉巴拉巴拉:</p>\n" +
                "<h4>巴拉巴拉:</h4>\n" +
                "<p>巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉</p>\n" +
                "<h4>巴拉巴拉:</h4>\n" +
                "<p>巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉</p>\n" +
                "<h4>巴拉巴拉:</h4>\n" +
                "<p>巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉</p>\n" +
                "<h4>巴拉巴拉:</h4>\n" +
                "<p>巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉</p>\n" +
                "<h4>巴拉巴拉巴拉巴拉：</h4>\n" +
                "<p>巴拉巴拉巴拉巴拉巴拉巴拉</p>\n" +
                "</html>");
        return result;
    }

    private static ProtocolResult obtainPolicy() {
        ProtocolResult result = new ProtocolResult();
        result.setOpened(true);
        // Same layout as the user result, but with the policy name and HTML; protocolList stays
        // null.
        result.setName(ProtocolInfo.obtainPolicy().getName());
        result.setContent("<!DOCTYPE html>\n" +
                "<html>\n" +
                "<h2 style=\"text-align: center;\">隐私政策</h2>\n" +
                "<p>\n" +
                "    请您充分阅读并理解《隐私政策》巴拉巴拉。</p>\n" +
                "<p>巴拉巴拉巴拉巴拉:</p>\n" +
                "<h4>巴拉巴拉:</h4>\n" +
                "<p>巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉</p>\n" +
                "<h4>巴拉巴拉:</h4>\n" +
                "<p>巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉</p>\n" +
                "<h4>巴拉巴拉:</h4>\n" +
                "<p>巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉</p>\n" +
                "<h4>巴拉巴拉:</h4>\n" +
                "<p>巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉</p>\n" +
                "<h4>巴拉巴拉巴拉巴拉：</h4>\n" +
                "<p>巴拉巴拉巴拉巴拉巴拉巴拉</p>\n" +
                "</html>");
        return result;
    }

    private static ProtocolResult obtainThirdSDK() {
        ProtocolResult result = new ProtocolResult();
        result.setOpened(true);
        // The name comes from ProtocolInfo.obtainThirdSDK; like the other document types, this
        // result carries no protocolList.
        result.setName(ProtocolInfo.obtainThirdSDK().getName());
        result.setContent("<!DOCTYPE html>\n" +
                "<html>\n" +
                "<h2 style=\"text-align: center;\">第三方信息共享清单</h2>\n" +
                "<p>\n" +
                "    请您充分阅读并理解《第三方SDK信息》巴拉巴拉。</p>\n" +
                "<p>巴拉巴拉巴拉巴拉:</p>\n" +
                "<h4>巴拉巴拉:</h4>\n" +
                "<p>巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉</p>\n" +
                "<h4>巴拉巴拉:</h4>\n" +
                "<p>巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉</p>\n" +
                "<h4>巴拉巴拉:</h4>\n" +
                "<p>巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉</p>\n" +
                "<h4>巴拉巴拉:</h4>\n" +
                "<p>巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉巴拉</p>\n" +
                "<h4>巴拉巴拉巴拉巴拉：</h4>\n" +
                "<p>巴拉巴拉巴拉巴拉巴拉巴拉</p>\n" +
                "</html>");
        return result;
    }
}
