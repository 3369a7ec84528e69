/*
 * A consultation's doctor and conversation details, filled all at once by the constructor and read
 * through public fields. Being Serializable lets it travel as an Intent extra. The lists are
 * stored as passed, not copied, so they must be serializable too for that to succeed.
 */
package com.tencent.qcloud.timchat.model;

import java.io.Serializable;
import java.util.List;

/**
 * 问诊的医生信息，随聊天界面传递
 */
public class DoctorExtModel implements Serializable {
    public String firstMsg;
    public List<String> imageList;
    public String doctorName;
    public String doctorUrl;
    public String doctorTital;
    public String satatus;
    public String evaluateUrl;
    public String evaluate;
    public String score;
    public String isUser;
    /** 公有群的成员 */
    public List<String> memberList;

    public DoctorExtModel(String firstMsg, List<String> imageList, String doctorName, String doctorUrl, String doctorTital,
                          String satatus, String evaluateUrl, String evaluate, String score, String isUser, List<String> memberList) {
        this.firstMsg = firstMsg;
        this.imageList = imageList;
        this.doctorName = doctorName;
        this.doctorUrl = doctorUrl;
        this.doctorTital = doctorTital;
        this.satatus = satatus;
        this.evaluateUrl = evaluateUrl;
        this.evaluate = evaluate;
        this.score = score;
        this.isUser = isUser;
        this.memberList = memberList;
    }
}
