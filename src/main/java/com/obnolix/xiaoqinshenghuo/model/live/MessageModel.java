/*
 * Chat-style message record holding an id, nickname, text and an int type, plus a static generator
 * of sample messages. Each constructor sets a subset of the fields and leaves the rest null or 0.
 */
package com.obnolix.xiaoqinshenghuo.model.live;

import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageModel {
    private String id;
    private String nickname;
    private String message;
    /**
     * No type codes are defined here; getTestData uses 1 for every entry.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MessageModel() {
    }

    /**
     * Leaves id and nickname null.
     */
    public MessageModel(String message, int type) {
        this.message = message;
        this.type = type;
    }

    /**
     * The id stays null, because no constructor sets it.
     */
    public MessageModel(String nickname, String message, int type) {
        this.nickname = nickname;
        this.message = message;
        this.type = type;
    }

    /**
     * Builds a new list of six fixed messages in a fixed order, each with type 1 and a nickname
     * from ProjectUtils.getRandomJianHan(5). Every call returns a separate list.
     */
    public static List<MessageModel> getTestData() {
        List<MessageModel> list = new ArrayList<MessageModel>();
        // The variable m is reused, but each entry is a new MessageModel, so the list holds six
        // distinct objects.
        MessageModel m = new MessageModel(ProjectUtils.getRandomJianHan(5), "相信自己,你努力的样子真的很美", 1);
        list.add(m);
        m = new MessageModel(ProjectUtils.getRandomJianHan(5), "你的女儿吗?", 1);
        list.add(m);
        m = new MessageModel(ProjectUtils.getRandomJianHan(5), "好想捏捏她的小脸～好想捏捏她的小脸～", 1);
        list.add(m);
        m = new MessageModel(ProjectUtils.getRandomJianHan(5), "这个小女孩长得真水灵", 1);
        list.add(m);
        m = new MessageModel(ProjectUtils.getRandomJianHan(5), "来了", 1);
        list.add(m);
        m = new MessageModel(ProjectUtils.getRandomJianHan(5), "微微一笑 很倾城", 1);
        list.add(m);
        return list;
    }

}
