/*
 * Shows live video themes as a RecyclerView grid and handles choosing, previewing and downloading
 * them. Each bind loads the item's image with Glide and swaps in a saved thumbnail from the
 * app-private "Videos" directory when one exists. It then sets the tick, download and lock icons
 * from the "photoName" preference, the premium status and the files on disk. A tap stores the
 * choice; for premium themes not yet on disk it looks up URLs in Firestore, then streams the video
 * and saves the thumbnail through two AsyncTasks. The static checkedLivePosition and
 * ThemeActivity's static dialogs, builder and listVideo are shared with the host screen.
 */
package com.rennerel.affirmationapp.Adapters;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rennerel.affirmationapp.Activities.ThemeActivity;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.Model.ModelLiveTheme;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Items are ModelLiveTheme entries; the four callback interfaces below let the host react to taps,
 * long presses and taps on locked themes.
 */
public class LiveThemeAdapter extends RecyclerView.Adapter<LiveThemeAdapter.viewHolder> {

    private Context context;
    private ArrayList<ModelLiveTheme> arrayList;
    /**
     * Holds the holder from the most recent onBindViewHolder call, not the tapped one;
     * DownloadThumbnails.onPostExecute changes its icons.
     */
    viewHolder viewHolder;
    /**
     * Adapter positions that have been tapped, handed to ThemeActivity.listVideo on every tap.
     */
    public List<Integer>sellist=new ArrayList<>();
    private Typeface typeface;
    String svideo;
    action action;
    actionOnClick actionOnClick;
    actionProClick actionProClick;
    private String selectedFonts;
    /**
     * Position of the most recent bind, compared with the downloaded name when the thumbnail
     * arrives.
     */
    int pos;
    actionLongClick actionLongClick;
    /**
     * Static, so every adapter instance shares it; -1 means no selected row is known yet. It is
     * set during bind when a row matches the stored "photoName", and on tap.
     */
    public static int checkedLivePosition = -1;
    String videoName;
    /**
     * The callbacks are not checked for null; every tap calls action and actionOnClick, locked
     * taps call actionProClick, and long presses call actionLongClick.
     */
    public LiveThemeAdapter(Context context, ArrayList<ModelLiveTheme> arrayList, actionOnClick onClick, action action, actionProClick click,actionLongClick actionLongClick){
        this.context = context;
        this.arrayList = arrayList;
        this.action = action;
        this.actionOnClick=onClick;
        this.actionProClick = click;
        this.actionLongClick = actionLongClick;
    }

    /**
     * Keeps the caller's list itself and redraws every row, so later changes to that list show up
     * on the next bind.
     */
    public void SetItems(ArrayList<ModelLiveTheme> items) {
        ArrayList<ModelLiveTheme> max = new ArrayList<>();
        this.arrayList = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attach lets RecyclerView add the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.theme_item_list, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // One try covers the whole bind, so any exception leaves the row partly set up with no
        // error shown.
        try {
            pos = position;
            viewHolder = holder;
            // The remote image loads first; skipMemoryCache makes each bind decode again from the
            // disk cache or the network.
            Glide.with(context).load(arrayList.get(position).getLiveImage())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .fitCenter()
                    .into(holder.imageView);

            // getDir gives the app-private "Videos" directory, creating it if needed. A video is
            // stored under its video name and its thumbnail under that name plus "_thumbnail".
            ContextWrapper cw = new ContextWrapper(context);
            File directory = cw.getDir("Videos", Context.MODE_PRIVATE);
            if (directory.exists()) {
                File[] files = directory.listFiles();
                for (int i = 0; i < files.length; i++) {
                    // A match starts a second Glide load into the same ImageView, which replaces
                    // the remote request; for example a video named "video5" matches the file
                    // "video5_thumbnail".
                    if (files[i].getName().equals(arrayList.get(position).getVideoName() + "_thumbnail")) {
                        String imgPath = files[i].getPath();

                        Glide.with(context).load(imgPath)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .skipMemoryCache(true)
                                .fitCenter()
                                .into(holder.imageView);
                    }
                }
            }

            // "photoName" holds the chosen video's name; an empty value falls back to "video1".
            svideo = holder.prefValues.getSharedPreferencesDefault("photoName");
            if(svideo.equals("")) {
                svideo = "video1";
            }
            // This tick is only provisional: the block near the end of the bind sets it again from
            // the stored preference.
            if (svideo.trim().equals(arrayList.get(position).getVideoName().trim())){
                holder.rightTick.setVisibility(View.VISIBLE);
                checkedLivePosition = position;
            } else {
                holder.rightTick.setVisibility(View.GONE);
            }

            // A thumbnail file marks a theme as downloaded, because one is saved only after its
            // video file exists; then the download and lock icons hide and the label shows.
            File file = new File(directory, arrayList.get(position).getVideoName() + "_thumbnail");
            if (file.exists()) {
                holder.imgDownload.setVisibility(View.GONE);
                holder.img_lock.setVisibility(View.GONE);
                holder.textView.setVisibility(View.VISIBLE);
            } else {
                holder.imgDownload.setVisibility(View.VISIBLE);
                holder.img_lock.setVisibility(View.VISIBLE);
                holder.textView.setVisibility(View.GONE);
                holder.rightTick.setVisibility(View.GONE);
            }

            // Stores "preview_video" and passes checkedLivePosition, the current selection rather
            // than the pressed row. video1 and video2 always qualify; other videos only once their
            // file is on disk. Returning false leaves the event unconsumed, so the tap handler can
            // also run when the finger lifts.
            holder.imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    String videoName = arrayList.get(position).getVideoName();
                    if (videoName.equals("video1")) {
                        holder.prefValues.setSharedPreferencesDefault("preview_video", videoName);
                        actionLongClick.actionLongLiveClick(checkedLivePosition);
                    } else if (videoName.equals("video2")) {
                        holder.prefValues.setSharedPreferencesDefault("preview_video", videoName);
                        actionLongClick.actionLongLiveClick(checkedLivePosition);
                    } else {
                        ContextWrapper cw = new ContextWrapper(context);
                        File directory = cw.getDir("Videos", Context.MODE_PRIVATE);

                        File file = new File(directory, arrayList.get(position).getVideoName());
                        if (file.exists()) {
                            holder.prefValues.setSharedPreferencesDefault("preview_video", videoName);
                            actionLongClick.actionLongLiveClick(checkedLivePosition);
                        }
                    }
                    return false;
                }
            });


            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Redraws the previously checked row so its tick clears, then moves the index
                    // to this row.
                    if (checkedLivePosition != holder.getAdapterPosition()) {
                        notifyItemChanged(checkedLivePosition);
                        checkedLivePosition = holder.getAdapterPosition();
                    }

                    // video1 and video2 need no premium or download check; they are ticked and
                    // stored straight away.
                    if (arrayList.get(position).getVideoName().equals("video1")) {
                        holder.rightTick.setVisibility(View.VISIBLE);
                        holder.prefValues.setSharedPreferencesDefault("photoName", arrayList.get(position).getVideoName());
                    } else if (arrayList.get(position).getVideoName().equals("video2")) {
                        holder.rightTick.setVisibility(View.VISIBLE);
                        holder.prefValues.setSharedPreferencesDefault("photoName", arrayList.get(position).getVideoName());
                    } else {
                        // Other themes need premium. A video missing from disk is fetched when
                        // online; otherwise ThemeActivity.builder is shown. "photoName" is stored
                        // unless the user is offline, so the selection is kept before the file
                        // arrives.
                        if (Util.isPremium(context)) {
                            boolean offline = false;
                            ContextWrapper cw = new ContextWrapper(context);
                            File directoryWav = cw.getDir("Videos", Context.MODE_PRIVATE);
                            if (directoryWav.exists()) {
                                File filesWav = new File(directoryWav, arrayList.get(position).getVideoName());
                                if (!filesWav.exists()) {
                                    if (App.isInternetConnected(context)) {
                                        // The tick stays hidden while the download runs;
                                        // DownloadThumbnails shows it when the thumbnail arrives.
                                        holder.rightTick.setVisibility(View.INVISIBLE);
                                        downloadImage(arrayList.get(position).getVideoName());
                                    } else {
                                        offline = true;
                                        ThemeActivity.builder.show();
                                    }
                                } else {
                                    holder.rightTick.setVisibility(View.VISIBLE);
                                }
                            }
                            if (!offline) {
                                holder.prefValues.setSharedPreferencesDefault("photoName", arrayList.get(position).getVideoName());
                            }
                        } else {
                            // Without premium no selection is stored; the host is told with the
                            // current checked position.
                            actionProClick.actionProOnImageClick(checkedLivePosition);
                        }
                    }
                    // Runs for every branch: the position list is published, actionAutomusic gets
                    // this row's adapter position and actionOnImageClick gets checkedLivePosition,
                    // which by now is this row.
                    if (!sellist.contains(position)) {
                        sellist.add(holder.getAdapterPosition());
                    }
                    ThemeActivity.listVideo = sellist;
                    action.actionAutomusic(holder.getAdapterPosition());
                    actionOnClick.actionOnImageClick(checkedLivePosition);
                }
            });


            // The lock follows the premium status, overriding the lock state set from the
            // thumbnail check above.
            if (Util.isPremium(context)) {
                holder.img_lock.setVisibility(View.GONE);
            } else {
                holder.img_lock.setVisibility(View.VISIBLE);
            }

            // When the first two rows hold video1 and video2, they count as downloaded whether or
            // not a thumbnail file exists.
            if (position == 0 && arrayList.get(position).getVideoName().equals("video1")) {
                holder.imgDownload.setVisibility(View.GONE);
                holder.img_lock.setVisibility(View.GONE);
                holder.textView.setVisibility(View.VISIBLE);
            }

            if (position == 1 && arrayList.get(position).getVideoName().equals("video2"))
            {
                holder.imgDownload.setVisibility(View.GONE);
                holder.img_lock.setVisibility(View.GONE);
                holder.textView.setVisibility(View.VISIBLE);
            }

            setFonts(holder);

            // Seeds "photoName" with "video1" on first use, so the tick check below always
            // compares against a name.
            if (holder.prefValues.getSharedPreferencesDefault("photoName").equals("")) {
                holder.prefValues.setSharedPreferencesDefault("photoName", "video1");
            }

            // Whether or not the video file exists, the tick ends up shown only when the stored
            // "photoName" equals this item's video name. This overrides the earlier tick choices,
            // so a chosen theme that is still downloading keeps its tick.
            if (directory.exists()) {
                File mp4File = new File(directory, arrayList.get(position).getVideoName());
                if (mp4File.exists()) {
                    if (holder.prefValues.getSharedPreferencesDefault("photoName").equals(arrayList.get(position).getVideoName())) {
                        holder.rightTick.setVisibility(View.VISIBLE);
                    } else {
                        holder.rightTick.setVisibility(View.GONE);
                    }
                } else {
                    if (holder.prefValues.getSharedPreferencesDefault("photoName").equals(arrayList.get(position).getVideoName())) {
                        holder.rightTick.setVisibility(View.VISIBLE);
                    } else {
                        holder.rightTick.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * A font given through updateFont is shown; without one, the stored "FONT_file". For
     * example, "Lato_theme" or "Lato_custom" loads "font/Lato.ttf".
     */
    private void setFonts(viewHolder holder) {
        if (selectedFonts != null) {
            // A font set through updateFont wins; the stored preference is read only when
            // selectedFonts is null, and the asset is loaded again on every bind.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/" + selectedFonts + ".ttf");
            holder.textView.setTypeface(typeface);
        }
        String fontName = holder.prefValues.getSharedPreferencesDefault("FONT_file");
        String fontFile = "";
        if(selectedFonts == null && fontName!=""){
            if(fontName.contains("_theme")) {
                fontFile = fontName.replace("_theme", "");
            } else if(fontName.contains("_custom")) {
                fontFile = fontName.replace("_custom", "");
            }
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/" + fontFile + ".ttf");
            holder.textView.setTypeface(typeface);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Inner class so each holder can build its own PrefValues from the adapter's context; it
     * caches the five views of theme_item_list.
     */
    public class viewHolder extends RecyclerView.ViewHolder {

        ImageView imageView,rightTick,imgDownload,img_lock;
        TextView textView;
        PrefValues prefValues;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.icon);
            rightTick = itemView.findViewById(R.id.imageTick);
            imgDownload = itemView.findViewById(R.id.imgDownload);
            img_lock = itemView.findViewById(R.id.img_lock);
            textView = itemView.findViewById(R.id.TextHelloWorld);

            prefValues = new PrefValues(context);
        }
    }

    /**
     * Returns the item at the shared checkedLivePosition, or null while it is -1; the index must
     * fit the current list.
     */
    public ModelLiveTheme getSelected() {
        if (checkedLivePosition != -1) {
            return arrayList.get(checkedLivePosition);
        }
        return null;
    }
    /**
     * Redraws every row so setFonts applies the new font; passing null goes back to the stored
     * "FONT_file".
     */
    public void updateFont(String selectedFont) {
        this.selectedFonts = selectedFont;
        notifyDataSetChanged();
    }

    /**
     * Called on every tap with the tapped row's adapter position.
     */
    public interface action {
        void actionAutomusic(int position);
    }

    /**
     * Called on every tap, after the selection has moved, with checkedLivePosition.
     */
    public interface actionOnClick {
        void actionOnImageClick(int position);
    }

    /**
     * Called only when a non-free theme is tapped without premium.
     */
    public interface actionProClick {
        void actionProOnImageClick(int position);
    }

    /**
     * Called on a long press once a preview video has been stored.
     */
    public interface actionLongClick {
        void actionLongLiveClick(int position);
    }


    /**
     * Reads the Firestore document ContentUrls/Videos, whose "Videos" field maps each video name
     * to an entry with name, id, thumbnailUrl and mp4Url. It does nothing while offline, and
     * failures are swallowed.
     */
    public void downloadImage(String name) {
        try {
            if (App.isInternetConnected(context)) {
                FirebaseFirestore.getInstance().collection("ContentUrls").document("Videos").get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                            DocumentSnapshot document = task.getResult();
                            if (document.exists()) {
                                try {
                                    Map<String, Object> docData1 = (Map<String, Object>) document.get("Videos");
                                    // For example, the name "video5" reads Videos → video5 →
                                    // mp4Url. A missing key throws on the next get and lands in
                                    // the silent catch, so nothing downloads.
                                    Map<String, Object> docData2 = (Map<String, Object>) docData1.get(name);
                                    String videoName = (String) docData2.get("name");
                                    String id = (String) docData2.get("id");
                                    String thumbNailUrl = (String) docData2.get("thumbnailUrl");
                                    String videoUrl = (String) docData2.get("mp4Url");

                                    ContextWrapper cw = new ContextWrapper(context);
                                    File directorySongs = cw.getDir("Videos", Context.MODE_PRIVATE);

                                    File file = new File(directorySongs, videoName);
                                    // Both tasks start only when the video file is absent.
                                    // AsyncTask.execute runs tasks one after another, so the video
                                    // finishes before the thumbnail task begins.
                                    if (!file.exists()) {
                                        new DownloadVideo().execute(videoUrl, videoName, id);
                                        new DownloadThumbnails().execute(thumbNailUrl, videoName, id);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Arguments are the thumbnail URL, the video name and the id; the result is the decoded Bitmap
     * or null.
     */
    private class DownloadThumbnails extends AsyncTask {
        String imageURL, id, name;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            this.name = objects[1].toString();
            this.id = objects[2].toString();
            // image url
            this.imageURL = (String) objects[0];
            Bitmap bitmap = null;
            try {
                URL url = new URL(imageURL);
                // decodeStream returns null for data it cannot decode, and network errors are
                // caught; either way onPostExecute gets null and treats it as a failure.
                bitmap = BitmapFactory.decodeStream(url.openStream());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Object o) {
            // Connectivity is checked again on the main thread; offline, the progress dialog
            // opened by DownloadVideo closes and ThemeActivity.builder is shown.
            if (App.isInternetConnected(context)) {
                Bitmap bitmap = (Bitmap) o;
                // Both tasks run one after the other, so the video has landed or been removed by
                // now; without it the theme does not count as downloaded.
                if (bitmap != null && new File(context.getDir("Videos", Context.MODE_PRIVATE), name).exists()) {
                    String name1 = name + "_thumbnail";
                    // The held viewHolder is changed only when the last-bound item is this video;
                    // storeImage then redraws every row anyway.
                    if (name1.equals(arrayList.get(pos).getVideoName() + "_thumbnail")) {
                        viewHolder.imgDownload.setVisibility(View.GONE);
                        viewHolder.rightTick.setVisibility(View.VISIBLE);
                    }
                    storeImage(bitmap, name1);
                } else {
                    // On failure no thumbnail is written, so the theme stays marked as not
                    // downloaded and can be tapped again.
                    ThemeActivity.mProgressDialog2.dismiss();
                    Toast.makeText(context, "Try again later", Toast.LENGTH_SHORT).show();
                }
            } else {
                ThemeActivity.mProgressDialog2.dismiss();
                ThemeActivity.builder.show();
            }
        }
    }

    /*-------------------------------->>Save image into file in internal storage<<-----------------------------*/

    private void storeImage(Bitmap image, String fileName) {
        // Saves the bitmap as a PNG under the given name in "Videos". PNG is lossless, so the
        // quality value 95 is ignored. Writing this file is what marks the theme as downloaded.
        try {
            ContextWrapper cw = new ContextWrapper(context);
            File directory = cw.getDir("Videos", Context.MODE_PRIVATE);
            File pictureFile = new File(directory, fileName);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(pictureFile);
                image.compress(Bitmap.CompressFormat.PNG, 95, fos);
                fos.flush();
                // The redraw and dialog dismissal run here and again in finally, so on success
                // they happen twice; the repeat in finally also covers a failed write.
                notifyDataSetChanged();
                ThemeActivity.mProgressDialog2.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    fos.close();
                    notifyDataSetChanged();
                    ThemeActivity.mProgressDialog2.dismiss();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows ThemeActivity.mProgressDialog2 before starting; closing it is left to the thumbnail
     * task and storeImage.
     */
    private class DownloadVideo extends AsyncTask {
        String vidoeURL, id2, name;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ThemeActivity.mProgressDialog2.show();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            this.name = objects[1].toString();
            this.id2 = objects[2].toString();
            // video url
            this.vidoeURL = (String) objects[0];
            // These are declared outside the try so the catch can close the streams and delete a
            // partial file.
            HttpURLConnection c = null;
            FileOutputStream fos = null;
            InputStream is = null;
            File file = null;
            try {
                URL url = new URL(vidoeURL);
                c = (HttpURLConnection) url.openConnection();
                // getResponseCode sends the request; the body is then streamed 1 KB at a time into
                // a file named after the video.
                c.setRequestMethod("GET");
                c.connect();
                c.getResponseCode();

                ContextWrapper cw = new ContextWrapper(context);
                File directory = cw.getDir("Videos", Context.MODE_PRIVATE);
                file = new File(directory, name);
                fos = new FileOutputStream(file);
                is = c.getInputStream();
                byte[] buffer = new byte[1024];
                int len1 = 0;
                while ((len1 = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len1);
                }
                // If the copy fails, the streams are closed and the partial file is removed so it
                // does not later count as present.
                fos.close();
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
                if (fos != null) {
                    try { fos.close(); } catch (IOException ignored) { }
                }
                if (is != null) {
                    try { is.close(); } catch (IOException ignored) { }
                }
                if (file != null) {
                    file.delete();
                }
            } finally {
                if (c != null) {
                    c.disconnect();
                }
            }
            // Always returns null; completion is handled by DownloadThumbnails, which runs after
            // this task.
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
        }
    }
}
