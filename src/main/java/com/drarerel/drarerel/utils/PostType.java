/*
 * Post kinds whose value string becomes the suffix of the Open Graph action type.
 */
package com.drarerel.drarerel.utils;

public enum PostType {
    ADD("add"),
    COMMENT("comment"),
    MOTIVATE("motivate");
    
    public String value;
    PostType (String value) {
        this.value = value;
    }
}
