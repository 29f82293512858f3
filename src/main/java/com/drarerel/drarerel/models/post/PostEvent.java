/*
 * Event that pairs a PostOperation with an optional payload; the one-argument constructor leaves
 * payload null.
 */
package com.drarerel.drarerel.models.post;

public class PostEvent {
    public PostOperation type;
    public Object payload;
    public PostEvent(PostOperation type, Object payload){
        this.type = type;
        this.payload = payload;
    }

    public PostEvent(PostOperation type) {
        this.type = type;
    }
}
