/*
 * Fills each audio row with the item's name, artist and duration text; the layout passed in must
 * contain the three TextView ids used in onBindItem.
 */
package com.brarefen.common.baseUi.baseAdapter;

import android.content.Context;
import android.widget.TextView;

import com.brarefen.common.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.entity.AudioInfo;

import java.util.List;

/**
 * 音频列表适配器：名称、歌手、时长
 */
public class AudioBaseAdapder extends BaseRecylerAdapter<AudioInfo> {

    public AudioBaseAdapder(Context context, List<AudioInfo> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * Views are looked up again on every bind. Duration is already display text, so no formatting
     * happens here.
     */
    @Override
    protected void onBindItem(ViewHolder holder, int position, AudioInfo data) {
        ((TextView) holder.itemView.findViewById(R.id.tv_audio_name)).setText(data.getName());
        ((TextView) holder.itemView.findViewById(R.id.tv_audio_artist)).setText(data.getArtist());
        ((TextView) holder.itemView.findViewById(R.id.tv_audio_duration)).setText(data.getDuration());
    }
}
