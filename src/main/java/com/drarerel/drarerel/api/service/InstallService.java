/*
 * Registers an installation record with a PUT of its JSON; the callback sees only the raw
 * response.
 */
package com.drarerel.drarerel.api.service;

import com.drarerel.drarerel.models.Installation;

import retrofit.ResponseCallback;
import retrofit.http.Body;
import retrofit.http.PUT;

public interface InstallService {

    @PUT("/api/install")
    void sendInstall(@Body Installation install, ResponseCallback callback);
}
