package com.mimelor.dangoplayeruni.livechannelslink;

import dalbetia.DalbeTiaJobService;

import java.util.ArrayList;

import xmltv.XmlTvProgramme;

/**
 * The EPG sync job of the live channels: its DalbeTiaTask reads the M3U list saved under
 * GarraTorUni.LIVE_CHANNELS/M3U_LIST_URL and the channels' XMLTV guides.
 */
public class LinkJobService extends DalbeTiaJobService {
    /** The guide programmes gathered for the channel being synced. */
    public ArrayList<XmlTvProgramme> programmes = new ArrayList<>();
}
