package com.drarerel.drarerel.api.request;

public class ContentBody {

    @com.google.a.a.c_2(a = "content")
    public final String content;

    public ContentBody(String content) {
        this.content = content;
    }
}
