/*
 * Lists audio files from the device's media store so the user can pick one and return it to the
 * caller. initView reads optional duration bounds from the intent, sets up the RecyclerView and
 * calls showList. showList queries MediaStore on an io thread and keeps only files with a listed
 * extension and a duration within the bounds. It delivers the result on the main thread to the
 * adapter. Tapping an item opens a confirm dialog; confirming returns the AudioInfo under the
 * extra "audio" with RESULT_OK and finishes.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.Releasable;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.baseUi.baseAdapter.AudioBaseAdapder;
import com.brarefen.common.databinding.ActivityBaseAudioListBinding;
import com.brarefen.common.entity.AudioInfo;
import com.brarefen.common.utils.MediaUtils;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtils;
import com.brarefen.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 公共 单个音乐列表选择界面
 */

public class AudioListBaseActivity extends WrapperBaseActivity<ActivityBaseAudioListBinding,Releasable> {

   private List<AudioInfo> list;
   /**
    * Created in initView, so bindEvent, which registers the click listener on it, has to run after
    * initView.
    */
   private AudioBaseAdapder adapter;
    /**
     * Inclusive bounds in milliseconds: the defaults keep files from 2 seconds (2000) up to one
     * hour (60*60*1000 = 3,600,000).
     */
    private long minTime=2000;
    private long  maxTime=60*60*1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_base_audio_list);
    }

    @Override
    public void bindEvent() {

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.ItemClickListener<AudioInfo>() {
            @Override
            public void onItemClick( View v, int position, final AudioInfo data) {
                // The dialog title is empty; the message is a string resource followed by the file
                // name.
                DialogUtils.showConfirmDialog(mContext, "", getString(R.string.common_hint_01) + data.getName(), new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void confirm() {
                        Intent intent=new Intent();
                        // The caller reads the chosen file back from the result intent under the
                        // key audio.
                        intent.putExtra("audio",data);
                        setResult(RESULT_OK,intent);
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }
                });

            }
        });
    }

    @Override
    public void initView() {
        // Read as int extras named mintime and maxtime; when absent, the defaults match the field
        // initializers.
        minTime=getIntent().getIntExtra("mintime",2000);
        maxTime=getIntent().getIntExtra("maxtime",60*60*1000);

        initToolBar(getString(R.string.common_title_02));
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new AudioBaseAdapder(mContext, list, R.layout.item_base_audio);
        binding.recycler.setAdapter(adapter);


        showList();
    }

    @Override
    public void onClickCallback(View v) {

    }

    /**
     * showLoadingDialog is paired with hideLoadingDialog in both the success and the error
     * consumer, so the dialog closes however the scan ends.
     */
    private void showList(){
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<AudioInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AudioInfo>> emitter) throws Exception {

                // A local list shadowing the field, so the background thread never touches the
                // list the adapter holds.
                List<AudioInfo> list=new ArrayList<>();
                Cursor cursor = null;
                try {
                    // Queries all columns of external audio sorted by TITLE_KEY; a null cursor or
                    // zero rows leaves the list empty, and it is still emitted.
                    cursor = mContext.getContentResolver().query(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null,
                            null, MediaStore.Audio.Media.TITLE_KEY);
                    if (cursor != null && cursor.getCount() > 0) {
                        if (cursor.moveToFirst()) {
                            while (cursor.isAfterLast() == false) {
                                long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                                // type stays "0" for any path without one of the five listed
                                // extensions, and such rows are skipped below; matching is
                                // case-sensitive, so both a.flac and a.MP3 keep "0".
                                String type = "0";
                                if (path.endsWith(".mp3"))
                                    type = "mp3";
                                else if (path.endsWith(".wav"))
                                    type = "wav";
                                else if (path.endsWith(".m4a"))
                                    type = "m4a";
                                else if (path.endsWith(".ogg"))
                                    type = "ogg";
                                else if (path.endsWith(".aac"))
                                    type = "aac";
                                // 媒体库未记录时长时从文件读取
                                if(duration==0)
                                    duration= MediaUtils.getDuration(path);
                                // With default bounds a 90,000 ms track passes, a 1,500 ms clip
                                // fails minTime, and a duration still 0 after the fallback read
                                // fails too.
                                if (!type.equals("0") && duration>=minTime&&duration<=maxTime) {
                                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                                    String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                                    // The display name comes from the file name on disk, run
                                    // through MediaUtils.formatName.
                                    File file = new File(path);
                                    String name = file.getName();
                                    AudioInfo audioInfo = new AudioInfo();
                                    audioInfo.setLastModified(file.lastModified());
                                    audioInfo.setId(id);
                                    audioInfo.setPath(path);
                                    audioInfo.setName(MediaUtils.formatName(name));
                                    audioInfo.setDuration(MediaUtils.formatDuration(duration));

                                    // A null ARTIST becomes an empty string, so the stored artist
                                    // is never null.
                                    if (artist == null) {
                                        audioInfo.setArtist("");
                                    } else
                                        audioInfo.setArtist(MediaUtils.formatName(artist));
                                    audioInfo.setSize(size);
                                    audioInfo.setType(type);
                                    list.add(audioInfo);
                                }
                                cursor.moveToNext();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure while reading rows is printed and swallowed, so the rows
                    // gathered so far are still emitted; the finally closes the cursor either way.
                    e.printStackTrace();
                } finally {
                    if (cursor != null)
                        cursor.close();
                }
                // Only onNext is called, never onComplete; the subscriber uses just this one item.
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AudioInfo>>() {
                    @Override
                    public void accept(List<AudioInfo> scanned) throws Exception {
                        hideLoadingDialog();
                        // The field list backs the adapter.
                        list.addAll(scanned);
                        adapter.addAllAndClear(list);

                        // tvWarn is shown only when no file passed the filter; INVISIBLE keeps its
                        // space in the layout otherwise.
                        if(list.size()==0){
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        }else {
                            binding.tvWarn.setVisibility(View.INVISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On error only the dialog is closed; the list is left unchanged.
                        hideLoadingDialog();
                    }
                });

    }
}
