/*
 * One RecyclerView adapter serves four unrelated lists, and the constructor used fixes which one.
 * The untyped fields items, values, host and selection are cast differently in each mode, so every
 * override switches on mode before touching them. Any reassignment of the public fields must keep
 * the types of the current mode, or the casts fail. In mode 0, taps on IPTV rows reach host and
 * selection through ItemClickHandler, so both must be assigned before any tap.
 */
package app.media.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mimelor.dangoplayeruni.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import base.BaseActivity;

import compat.ColorLookup;

import imaging.ImageOptions;

import playlist.ChannelItem;

import player.PlayerApi;

import playerui.ControlPanel;
import playerui.SettingItemHolder;

import preference.ChoiceDialog;
import preference.ChoiceItemHolder;

import recycler.BaseHolder;
import recycler.ExecutorHost;
import recycler.ItemLayoutParams;

import util.Views;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;

// mode 0: IPTV channels, 1: multi-choice list, 2: single-choice list, 3: player settings list
public final class MultiModeAdapter extends ExecutorHost {
    /**
     * Set once by the constructor; it picks the casts and layouts that every override uses.
     */
    public final int mode;
    /**
     * Holds a List<ChannelItem> in mode 0, the entry labels as a CharSequence[] in modes 1 and 2,
     * and the setting titles as a String[] in mode 3. Its length is the item count.
     */
    public Object items;
    /**
     * Holds the activity context in mode 0, the entry values as a CharSequence[] parallel to items
     * in modes 1 and 2, and the summary strings as a String[] in mode 3.
     */
    public final Object values;
    /**
     * Holds the ChoiceDialog in modes 1 and 2 and the ControlPanel in mode 3. The mode 0
     * constructor leaves it null, but download taps cast it to DownloadClickListener.
     */
    public Object host;
    /**
     * Holds a copied set of checked values in mode 1, the checked value in mode 2, and the icon
     * array in mode 3. In mode 0 it starts null, and row taps cast it to ItemClickListener.
     */
    public Object selection;



    /**
     * Mode 0 constructor; the activity serves as the context for both Glide and the inflater.
     */
    public MultiModeAdapter(BaseActivity context, List<ChannelItem> channelEntries) {
        mode=0;

        this.values=context;
        this.items=channelEntries;
    }

    @Override
    public final int getItemCount() {
        // Example: mode 3 with titles {"Speed", "Quality"} returns 2. In modes 1 and 2 the count
        // comes from the labels, so entryValues must be at least as long.
        switch (mode){
            case 0:
                return ((List)items).size();
            case 1:
            case 2:
                return ((CharSequence[])items).length;
            default:
                return ((String[])items).length;
        }

    }

    @Override
    public long getItemId(int position) {
        // Mode 0 uses the channel's index as a stable id, mode 3 uses the position, and the choice
        // lists use the base implementation.
        switch (mode){
            case 0:
                return ((ChannelItem)((List)items).get(position)).index;
            case 3:
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public void onViewRecycled(BaseHolder holder) {
        // In mode 0 a recycled row's cover view is passed to the request manager for the activity
        // context; the other modes do nothing.
        switch (mode){
            case 0:
                IptvItemViewHolder holder0=(IptvItemViewHolder)holder;
                Glide.e((Context) values).l(holder0.coverImage);
                break;
            case 1:
                break;
            default:
                break;
        }
    }
    @Override
    public final void onBindViewHolder(BaseHolder holder, int position) {
        switch (mode){
            case 0:
                IptvItemViewHolder iptvItemViewHolderH=(IptvItemViewHolder)holder;
                final ImageView categoryIconImage = iptvItemViewHolderH.categoryIconImage;
                final View itemView = iptvItemViewHolderH.itemView;
                final  CardView cardView = iptvItemViewHolderH.cardView;
                final  TextView categoryText = iptvItemViewHolderH.categoryText;
                final  TextView iconText = iptvItemViewHolderH.iconText;
                final View downloadButton = iptvItemViewHolderH.downloadButton;

                final ChannelItem channel=((List<ChannelItem>)items).get(position);
                // YouTube links and rtmp, mms and srt streams get error-container colors, which
                // sets them apart from ordinary channels.
                if(channel.url.contains("youtube.com")||channel.url.contains("youtu.be")||channel.url.startsWith("rtmp://")||channel.url.startsWith("mms://")||channel.url.startsWith("srt://")){
                    cardView.setCardBackgroundColor(ColorLookup.getColor(itemView.getContext(), R.color.md_theme_errorContainer));
                    iconText.setTextColor(ColorLookup.getColor(itemView.getContext(), R.color.md_theme_onErrorContainer));
                    categoryText.setTextColor(ColorLookup.getColor(itemView.getContext(), R.color.md_theme_onErrorContainer));
                    categoryIconImage.setImageTintList(ColorLookup.getColorStateList(itemView.getContext(), R.color.md_theme_onErrorContainer));
                }else{
                    // Other channels take their colors from the theme attributes
                    // colorSecondaryContainer and colorOnSecondaryContainer.
                    cardView.setCardBackgroundColor(com.bumptech.glide.f_2.m(itemView, R.attr.colorSecondaryContainer));
                    iconText.setTextColor(com.bumptech.glide.f_2.A(itemView.getContext(), android.support.v4.media.session.b_2.M(itemView, R.attr.colorOnSecondaryContainer)));
                    categoryText.setTextColor(com.bumptech.glide.f_2.A(itemView.getContext(), android.support.v4.media.session.b_2.M(itemView, R.attr.colorOnSecondaryContainer)));
                    categoryIconImage.setImageTintList(com.bumptech.glide.f_2.n(itemView.getContext(), R.attr.colorOnSecondaryContainer, ColorLookup.getColorStateList(itemView.getContext(), R.color.md_theme_onSecondaryContainer)));
                }
                // The download button is shown only for http(s) links whose last path segment (without query) has a file extension
                if(!channel.url.startsWith("http://")&&!channel.url.startsWith("https://")){
                    downloadButton.setVisibility(View.GONE);
                }else if(channel.url.contains("youtube.com")||channel.url.contains("youtu.be")||channel.url.contains(".m3u")||channel.url.contains(".m3u8")||channel.url.contains(".mpd")||channel.url.contains(".ism")){
                    downloadButton.setVisibility(View.GONE);
                }else{
                    if(channel.url.contains("?")){
                        // Example: ".../movie.mp4?token=1" loses "?token=1", which leaves
                        // "movie.mp4"; that contains a dot, so the button shows. ".../live?x=1"
                        // leaves "live", which has no dot, so the button is hidden.
                        String query = channel.url.substring(channel.url.indexOf("?"));
                        String result = channel.url.replace(query, "");
                        if (result.substring(result.lastIndexOf("/") + 1).contains(".")) {
                            downloadButton.setVisibility(View.VISIBLE);
                        } else {
                            downloadButton.setVisibility(View.GONE);
                        }
                    }else {
                        if (channel.url.substring(channel.url.lastIndexOf("/") + 1).contains(".")) {
                            downloadButton.setVisibility(View.VISIBLE);
                        } else {
                            downloadButton.setVisibility(View.GONE);
                        }

                    }
                }
                final ImageView coverImage = iptvItemViewHolderH.coverImage;
                iconText.setText(channel.getTitle());
                categoryText.setText(channel.groupTitle);

                // Image loading can throw OutOfMemoryError, so the fallback sets the bundled cover
                // on the view directly.
                try {
                    RequestManager requestManager = Glide.e((Context)values);
                    // Builds a Drawable request for the channel logo URL with 202 by 202
                    // ImageOptions, passes iptv_cover_a12 to two further builder steps, and
                    // targets the cover view.
                    new RequestBuilder(requestManager.m, requestManager, Drawable.class, requestManager.n).A(channel.logoUrl).a(new ImageOptions().size(202, 202)).j(R.drawable.iptv_cover_a12).e(R.drawable.iptv_cover_a12).y(coverImage);
                } catch (OutOfMemoryError error) {
                    coverImage.setImageResource(R.drawable.iptv_cover_a12);
                }
                break;
            case 1:
                ChoiceItemHolder holder1=(ChoiceItemHolder)holder;
                // A row is checked when the selection set holds its entry value as a string; the
                // label shows the entry text, not the value.
                holder1.checkBox.setChecked(((HashSet)selection).contains(((CharSequence[])values)[position].toString()));
                holder1.label.setText(((CharSequence[])items)[position]);
                break;
            case 2:
                ChoiceItemHolder holder2=(ChoiceItemHolder)holder;
                // TextUtils.equals compares this row's value with the single chosen value and does
                // not fail when the selection is null.
                holder2.checkBox.setChecked(TextUtils.equals(((CharSequence[])values)[position].toString(), (CharSequence)selection));
                holder2.label.setText(((CharSequence[])items)[position]);
                break;
            default:
                final SettingItemHolder settingHolder=(SettingItemHolder)holder;
                final View view=settingHolder.itemView;
                // Rows that isFullWidth rejects get 0 by 0 layout params, which hides them while
                // their positions and ids stay the same.
                if (isFullWidth(position)) {
                    view.setLayoutParams(new ItemLayoutParams(ItemLayoutParams.MATCH_PARENT, ItemLayoutParams.WRAP_CONTENT));
                } else {
                    view.setLayoutParams(new ItemLayoutParams(0, 0));
                }

                final TextView title = settingHolder.title;
                final ImageView icon = settingHolder.icon;
                final TextView summary = settingHolder.summary;
                title.setText(((String[])items)[position]);
                final String summaryString = ((String[])values)[position];
                // Summaries start as an all-null array (see the mode 3 constructor), so a row
                // hides its summary until a string is stored at its index.
                if (summaryString == null) {
                    summary.setVisibility(View.GONE);
                } else {
                    summary.setText(summaryString);
                    summary.setVisibility(View.VISIBLE);
                }
                final Drawable iconDrawable = ((Drawable[])selection)[position];
                // Visibility is set in both branches because a recycled holder keeps the state of
                // the row it showed before.
                if (iconDrawable == null) {
                    icon.setVisibility(View.GONE);
                } else {
                    icon.setImageDrawable(iconDrawable);
                    icon.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public final BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mode 0 inflates with the activity, and modes 1 and 2 inflate different layouts through
        // Views.inflate from the parent. Mode 3 inflates with the control panel's context and
        // hands the panel to the holder.
        switch (mode){
            case 0:
                final View view1 = LayoutInflater.from(((Context)values)).inflate(R.layout.iptv_list_item_mobile, parent, false);
                return new IptvItemViewHolder(view1, this);
            case 1:
                final View view2 = Views.inflate(parent, R.layout.leanback_list_preference_item_multi, parent, false);
                return new ChoiceItemHolder(view2, this);
            case 2:
                final View view3 = Views.inflate(parent, R.layout.leanback_list_preference_item_single, parent, false);
                return new ChoiceItemHolder(view3, this);
            default:
                final ControlPanel panel = (ControlPanel)host;
                final View view4 = LayoutInflater.from(panel.getContext())
                        .inflate(R.layout.exo_styled_settings_list_item, parent, false);
                return new SettingItemHolder(panel, view4);
        }

    }

    /**
     * Decides whether a settings row is shown. With no player commands every row is hidden. Row 0
     * needs command 13, row 1 needs both 30 and 29, and every later row is shown. Example:
     * commands that have only 13 show row 0 and hide row 1.
     */
    public boolean isFullWidth(int position) {
        ControlPanel panel=(ControlPanel)host;
        final PlayerApi commands = panel.commands;
        if (commands == null) {
            return false;
        }
        switch (position) {
            case 0:
                return commands.has(13);
            case 1:
                return commands.has(30) && panel.commands.has(29);
            default:
                return true;
        }
    }

    /**
     * Multi-choice constructor; the given set is copied, so later changes to selection leave the
     * caller's set alone.
     */
    public MultiModeAdapter(ChoiceDialog dialog, CharSequence[] entries, CharSequence[] entryValues, Set<String> values) {
        mode=1;

        this.host=dialog;
        this.items=entries;
        this.values=entryValues;
        this.selection=new HashSet<>(values);
    }

    /**
     * Single-choice constructor; value is the entry value that starts out checked.
     */
    public MultiModeAdapter(ChoiceDialog dialog, CharSequence[] entries, CharSequence[] entryValues, CharSequence value) {
        mode=2;

        this.host=dialog;
        this.items=entries;
        this.values=entryValues;
        this.selection=value;
    }

    /**
     * Settings constructor; summaries start empty at the titles' length, and the icon array is
     * indexed by the same positions, so it must be at least as long as items.
     */
    public MultiModeAdapter(ControlPanel panel, String[] items, Drawable[] icons) {
        mode=3;

        this.host=panel;
        this.items=items;
        this.values=new String[items.length];
        this.selection=icons;
    }
}
