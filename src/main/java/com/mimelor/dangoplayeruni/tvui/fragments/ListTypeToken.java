/*
 * Captures List<ChannelItem> as the type argument of an r8.a_2 subclass.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import playlist.ChannelItem;

import java.util.List;

class ListTypeToken extends r8.a_2<List<ChannelItem>> {
    public ListTypeToken() {}
}
