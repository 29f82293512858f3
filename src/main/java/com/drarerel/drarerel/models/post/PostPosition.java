/*
 * Immutable holder of one int index, set once at construction.
 */
package com.drarerel.drarerel.models.post;

public class PostPosition {
    public final int index;
    public PostPosition(int index){
        this.index = index;
    }
}
