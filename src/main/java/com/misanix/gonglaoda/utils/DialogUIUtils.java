package com.misanix.gonglaoda.utils;

/**
 * 对话框工具：加载中、单选，即 dialogui 的 DialogUIUtils
 */
public class DialogUIUtils extends com.dou361.dialogui.DialogUIUtils {
}
