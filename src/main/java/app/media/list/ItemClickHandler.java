/*
 * A single listener class serves both click targets of an IPTV row, and the mode given at
 * construction picks the target.
 */
package app.media.list;

import android.view.View;

public final class ItemClickHandler implements View.OnClickListener {

    public final IptvItemViewHolder owner;
    public final int mode;

    public ItemClickHandler(IptvItemViewHolder itemViewHolder, int mode) {
        this.mode=mode;
        this.owner=itemViewHolder;
    }
    // mode 0: click on the whole item, otherwise: click on the download button
    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:{
                ((ItemClickListener)owner.adapter.selection).onItemClick(owner.getPosition());
                break;
            }
            default:{
                ((DownloadClickListener)owner.adapter.host).onDownloadClick(owner.getPosition());
                break;
            }
        }

    }
}
