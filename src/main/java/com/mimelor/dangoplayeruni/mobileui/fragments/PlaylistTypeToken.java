package com.mimelor.dangoplayeruni.mobileui.fragments;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import playlist.ChannelItem;

/** The Gson type of the player's playlist extra: a list of ChannelItem. */
public final class PlaylistTypeToken extends TypeToken<List<ChannelItem>> {
    public final Type type = getType();
}
