/*
 * Base for list entries that report a view type and hold a mutable position.
 */
package com.misanix.gonglaoda.bean.zujitest;

public abstract class Item {
    public int position = 0;

    public abstract int getType();
}
