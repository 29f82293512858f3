/*
 * Forwards a view click to the held actor's openProfile; setActor returns null for a null actor,
 * so no listener gets attached.
 */
package com.drarerel.drarerel.databinding;

import com.drarerel.drarerel.models.User;

public class ActorClickListener implements android.view.View.OnClickListener{
    private User actor;
    public ActorClickListener setActor(User actor) {
        this.actor = actor;
        return this.actor == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.actor.openProfile(arg0); 
    }
}
