package com.misanix.gonglaoda.bean.home;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * One entry of the city picker list: a name and the nick posted when it is chosen.
 */
public class CityBean implements IndexableEntity {

    private String name;
    private String nick;

    public CityBean(String name, String nick) {
        this.name = name;
        this.nick = nick;
    }

    public String getName() {
        return name;
    }

    public String getNick() {
        return nick;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
    }
}
