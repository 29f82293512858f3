/*
 * The three post operation kinds stored in PostEvent.type.
 */
package com.drarerel.drarerel.models.post;

public enum PostOperation {
    DELETE_POST,
    INSERT_POST,
    ERROR_CREATE_POST;
}
