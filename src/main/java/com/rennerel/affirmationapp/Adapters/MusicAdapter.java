/*
 * Shows the background music tracks in a RecyclerView, ticks the selected one, and lets the user
 * pick, download and play tracks. The selection lives under the "audioName" preference key:
 * play_media writes it before asking the App object to play, and onBindViewHolder reads it back to
 * decide which row gets the tick. Tracks other than the three built-ins need premium status, and a
 * missing one is fetched in a chain: downloadThumbnails reads its URLs from Firestore,
 * DownloadMusic saves the audio into the private "Musics" directory, then DownloadThumbnails
 * fetches the image and storeImage writes it as "<name>_thumbnail" and starts playback. A track
 * counts as downloaded wherever that thumbnail file exists, and the static fields and the last
 * bound viewHolder are shared by binding, click handlers and download callbacks.
 */
package com.rennerel.affirmationapp.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.rennerel.affirmationapp.Interface.RecyclerViewInterfaceOnclick;
import com.rennerel.affirmationapp.Model.ModelMusic;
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
 * Adapter whose rows are ModelMusic items; it drives selection through preferences rather than
 * through per-row state, so redrawing rows is how tick changes become visible.
 */
public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.viewHolder> {

    private Context context;
    private ArrayList<ModelMusic> arrayList ;
    /**
     * Set to each position as it is bound, so after a layout pass it holds the last bound
     * position, not the clicked one.
     */
    public static  int pos;
    /**
     * Shared by all instances; this class only stops and clears it, on a "None" click and in
     * updatemusic, and audio() stops it without clearing it.
     */
    public static MediaPlayer mediaPlayer;
    String savedAudioName,smusicname;
    /**
     * When non-empty it takes precedence over the saved preference when binding decides the tick;
     * nothing in this class assigns it after the empty initializer.
     */
    private String audioName ="";
    /**
     * Set by updateTickAtNone and cleared whenever a track other than "None" is clicked.
     */
    private String buttonSelected = "";
    /**
     * Name of the track clicked last; the download callbacks compare against it to decide which
     * file to write and which track to play.
     */
    String lowerString = "";
    // default position of checkBox
    public static int checkedPosition = -1;
  actionClick actionClick;

    actionProClick actionProClick;
   /**
    * Holds the holder bound most recently, not necessarily the clicked one; updatemusic and
    * DownloadThumbnails change this holder's views directly.
    */
   viewHolder viewHolder;
    /**
     * Adapter positions of clicked rows, published to ThemeActivity.listMusic on every click.
     */
    public List<Integer> sellist = new ArrayList<>();
  private   RecyclerViewInterfaceOnclick recyclerViewInterfaceOnclick;


    /**
     * prefValues must be created here, before any binding, because onBindViewHolder and every
     * click read and write preferences through it.
     */
    public MusicAdapter(Context context, ArrayList<ModelMusic> arrayList, actionClick actionClick, actionProClick actionProClick, RecyclerViewInterfaceOnclick recyclerViewInterfaceOnclick) {
        this.context = context;
        this.arrayList = arrayList;
        this.actionClick = actionClick;
        this.actionProClick = actionProClick;
        prefValues =new PrefValues(context);
        this.recyclerViewInterfaceOnclick = recyclerViewInterfaceOnclick;
    }

    /**
     * Swaps in the new list reference and redraws every row, so selection ticks are recomputed
     * from preferences.
     */
    public void SetItems(ArrayList<ModelMusic> arrayList) {
        ArrayList<ModelMusic> filterdNames = new ArrayList<>();
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.music_item_list, parent, false);
        return new viewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        // Any exception while binding is swallowed, leaving the row with whatever views were
        // already set.
        try {
            viewHolder = holder;
                pos = position;
                holder.rightTick.setVisibility(View.GONE);
                // The remote image is loaded first and is replaced below when a local thumbnail
                // has been downloaded.
                Glide.with(context)
                        .load(arrayList.get(position).getImage())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true)
                        .fitCenter()
                        .into(holder.music_image);

                // getDir creates the directory when it is absent, so the branches that load the
                // remote image are fallbacks.
                ContextWrapper cw = new ContextWrapper(context);
                File directory = cw.getDir("Musics", Context.MODE_PRIVATE);
                if (directory.exists()){
                    File[] files = directory.listFiles();
                    if (files.length != 0) {
                        // For a track named "Rain", a file called "Rain_thumbnail" in the
                        // directory wins over the remote image; each file is compared against the
                        // current row's name.
                        for (int i = 0; i < files.length; i++) {
                            String musicName = arrayList.get(position).getMusicName();
                            if (files[i].getName().equals(musicName + "_thumbnail")) {
                                String string = files[i].getPath();
                                Glide.with(context)
                                        .load(string)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .skipMemoryCache(true)
                                        .fitCenter()
                                        .into(holder.music_image);
                            }
                        }
                    } else {
                        Glide.with(context)
                                .load(arrayList.get(position).getImage())
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .skipMemoryCache(true)
                                .fitCenter()
                                .into(holder.music_image);
                    }
                }else {
                    Glide.with(context)
                            .load(arrayList.get(position).getImage())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .skipMemoryCache(true)
                            .fitCenter()
                            .into(holder.music_image);
                }


            String musicName = arrayList.get(position).getMusicName();
            holder.music_name.setText(arrayList.get(position).getMusicName());
            // An empty stored name is treated as a first run and seeded with "None", so a fresh
            // install ticks the "None" row.
            savedAudioName = prefValues.getSharedPreferencesDefault("audioName");
            if(savedAudioName.equals(""))
            {
                savedAudioName = "None";
                prefValues.setSharedPreferencesDefault("audioName","None");
            }

            // Whichever name is used, a match also records this row in checkedPosition so a later
            // click can redraw it and clear its tick.
            if (!audioName.equals("")) {
                if(audioName.trim().equals(arrayList.get(position).getMusicName().trim())) {
                    holder.rightTick.setVisibility(View.VISIBLE);
                    checkedPosition = position;
                }else {
                    holder.rightTick.setVisibility(View.GONE);
                }
            } else {
                if(! savedAudioName.equals("")) {

                    if(savedAudioName.trim().equals(arrayList.get(position).getMusicName().trim())) {
                        holder.rightTick.setVisibility(View.VISIBLE);
                        checkedPosition = position;
                    }else{
                        holder.rightTick.setVisibility(View.GONE);

                    }
                }
            }


            // Premium users lose the lock; the download icon shows only while the track's
            // thumbnail file is missing, and the tick is hidden then because an undownloaded track
            // cannot be current.
            if (Util.isPremium(context)) {
                holder.pro_image.setVisibility(View.GONE);
                holder.img_lock.setVisibility(View.GONE);
                File files = new File(directory, musicName + "_thumbnail");
                if (files.exists()) {
                    holder.imgDownload.setVisibility(View.GONE);
                } else {
                    holder.imgDownload.setVisibility(View.VISIBLE);
                    holder.rightTick.setVisibility(View.GONE);
                }
            } else {
                // Non-premium users see the lock and the pro badge on every row; the built-in rows
                // drop only the badge further down, so their lock stays.
                holder.imgDownload.setVisibility(View.GONE);
                holder.pro_image.setVisibility(View.VISIBLE);
                holder.img_lock.setVisibility(View.VISIBLE);
            }

            // The listener looks up the item through the position captured at bind time but
            // records selection with holder.getAdapterPosition().
            holder.music_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    lowerString = arrayList.get(position).getMusicName();
                    // Redrawing the previously checked row lets its rebind clear its tick before
                    // checkedPosition moves to this row.
                    if (checkedPosition != holder.getAdapterPosition()) {
                        notifyItemChanged(checkedPosition);
                        checkedPosition = holder.getAdapterPosition();
                    }

                    // Choosing "None" stores "None" through play_media and then stops and clears
                    // any shared player.
                    if (arrayList.get(position).getMusicName().equals("None")) {

                        holder.rightTick.setVisibility(View.VISIBLE);
                        play_media("None");

                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer = null;
                        }
                    }

                    else if (arrayList.get(position).getMusicName().equals("Piano")) {
                        // play_media stores the lower-case key before calling App.audioplay; the
                        // preference is then overwritten with the display name, which the final
                        // tick check in binding compares against.
                        holder.rightTick.setVisibility(View.VISIBLE);
                        play_media("piano");
                        prefValues.setSharedPreferencesDefault("audioName",arrayList.get(position).getMusicName());

                    } else if (arrayList.get(position).getMusicName().equals("Sunset")) {
                        holder.rightTick.setVisibility(View.VISIBLE);
                        play_media("sunset");
                        prefValues.setSharedPreferencesDefault("audioName",arrayList.get(position).getMusicName());

                    } else {
                        if (Util.isPremium(context)) {
                            holder.imgDownload.setVisibility(View.GONE);
                            ContextWrapper cw = new ContextWrapper(context);
                            File directory = cw.getDir("Musics", Context.MODE_PRIVATE);
                            File files = new File(directory, lowerString + "_thumbnail");
                            if (files.exists()) {
                                holder.rightTick.setVisibility(View.VISIBLE);
                                play_media(lowerString);
                                prefValues.setSharedPreferencesDefault("audioName",arrayList.get(position).getMusicName());
                            }
                            else {
                                // INVISIBLE rather than GONE keeps the tick's layout space while
                                // the download runs.
                                holder.rightTick.setVisibility(View.INVISIBLE);
                                if (App.isInternetConnected(context)) {
                                    // getName() is passed because it is the field key in the
                                    // Firestore document, which may differ from the displayed
                                    // music name.
                                    downloadThumbnails(arrayList.get(position).getName());
                                }
                                else {
                                    ThemeActivity.builder.show();
                                }
                            }
                        } else {
                            actionProClick.actionProOnClick(checkedPosition);
                        }
                    }

                    // contains checks the bound position while add stores the adapter position, so
                    // the two agree only when the list has not shifted since binding.
                    if(!sellist.contains(position)) {

                       sellist.add(holder.getAdapterPosition());
                    }
                    ThemeActivity.listMusic=sellist;
               recyclerViewInterfaceOnclick.onItemClickMusic( holder.getAdapterPosition());
                    Util.analytics(context,"Themes_"+ audioName);
                    if(!arrayList.get(position).getMusicName().equals("None")) {
                        buttonSelected="";
                    }
                    // Listeners receive checkedPosition, which by now is the clicked row's adapter
                    // position.
                    actionClick.actionOnClick(checkedPosition);

                }
            });

            // Built-in rows are recognised by both position and name; a "Piano" item at position 3
            // would still show the download icon and badge.
            if(position==0 && arrayList.get(position).getMusicName().equals("None")){
                holder.imgDownload.setVisibility(View.GONE);
                holder.pro_image.setVisibility(View.GONE);
            }
            if(position==1 && arrayList.get(position).getMusicName().equals("Piano")){
                holder.imgDownload.setVisibility(View.GONE);
                holder.pro_image.setVisibility(View.GONE);
            }
            if(position==2 && arrayList.get(position).getMusicName().equals("Sunset")){
                holder.imgDownload.setVisibility(View.GONE);
                holder.pro_image.setVisibility(View.GONE);
            }
            // This exact, untrimmed comparison with the stored name has the last word on the tick,
            // so a stored "Piano" ticks only rows named exactly "Piano".
            if(prefValues.getSharedPreferencesDefault("audioName").equals(arrayList.get(position).getMusicName())){
                holder.rightTick.setVisibility(View.VISIBLE);
            }else{
                holder.rightTick.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }
    }



    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    /**
     * Maps a video key to a track; "video3" to "video9" play only if the track's audio file, saved
     * under its plain name, exists, and "video8" and "video9" both select "Zen". Any unknown key
     * selects "None". Each branch writes both "musicName" and "audioName" and redraws all rows, so
     * the rebind decides which tick finally shows.
     */
    public void updatemusic(String newVideoKey) {
        try {
            // The tick of the last bound holder is hidden first, so a branch that finds no file
            // leaves it hidden and only the stopped player changes.
            viewHolder.rightTick.setVisibility(View.GONE);
            ContextWrapper cw = new ContextWrapper(context);
            File directory = cw.getDir("Musics", Context.MODE_PRIVATE);

            // The shared player is stopped and cleared before any new selection, including the
            // branches that then find no file.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer = null;
            }

            if (newVideoKey.equals("video1")) {
                play_media("Sunset");
                prefValues.setSharedPreferencesDefault("musicName","Sunset");
                prefValues.setSharedPreferencesDefault("audioName","Sunset");
                viewHolder.rightTick.setVisibility(View.VISIBLE);
                notifyDataSetChanged();

            } else if (newVideoKey.equals("video2")) {
                play_media("Relax");
                prefValues.setSharedPreferencesDefault("musicName","Relax");
                prefValues.setSharedPreferencesDefault("audioName","Relax");
                viewHolder.rightTick.setVisibility(View.VISIBLE);
                notifyDataSetChanged();
            }
            else if (newVideoKey.equals("video3")) {
                if (directory.exists()) {
                    File files = new File(directory, "Flowing");
                    if (files.exists()) {
                        play_media("Flowing");
                        prefValues.setSharedPreferencesDefault("musicName","Flowing");
                        prefValues.setSharedPreferencesDefault("audioName","Flowing");
                        viewHolder.rightTick.setVisibility(View.VISIBLE);
                        notifyDataSetChanged();
                    }
                }
            } else if (newVideoKey.equals("video4")) {
                if (directory.exists()) {
                    File files = new File(directory, "Waterfall");
                    if (files.exists()) {
                        play_media("Waterfall");
                        prefValues.setSharedPreferencesDefault("musicName","Waterfall");
                        prefValues.setSharedPreferencesDefault("audioName","Waterfall");
                        viewHolder.rightTick.setVisibility(View.VISIBLE);
                        notifyDataSetChanged();
                    }
                }
            } else if (newVideoKey.equals("video5")) {
                if (directory.exists()) {
                    File files = new File(directory, "Chill");
                    if (files.exists()) {
                        play_media("Chill");
                        prefValues.setSharedPreferencesDefault("musicName","Chill");
                        prefValues.setSharedPreferencesDefault("audioName","Chill");
                        viewHolder.rightTick.setVisibility(View.VISIBLE);
                        notifyDataSetChanged();
                    }
                }
            } else if (newVideoKey.equals("video6")) {
                if (directory.exists()) {
                    File files = new File(directory, "Birds");
                    if (files.exists()) {
                        play_media("Birds");
                        prefValues.setSharedPreferencesDefault("musicName","Birds");
                        prefValues.setSharedPreferencesDefault("audioName","Birds");
                        viewHolder.rightTick.setVisibility(View.VISIBLE);
                        notifyDataSetChanged();
                    }
                }

            } else if (newVideoKey.equals("video7")) {
                if (directory.exists()) {
                    File files = new File(directory, "Underwater");
                    if (files.exists()) {
                        play_media("Underwater");
                        prefValues.setSharedPreferencesDefault("musicName","Underwater");
                        prefValues.setSharedPreferencesDefault("audioName","Underwater");
                        viewHolder.rightTick.setVisibility(View.VISIBLE);
                        notifyDataSetChanged();

                    }
                }

            } else if (newVideoKey.equals("video8")) {
                if (directory.exists()) {
                    File files = new File(directory, "Zen");
                    if (files.exists()) {
                        play_media("Zen");
                        prefValues.setSharedPreferencesDefault("musicName","Zen");
                        prefValues.setSharedPreferencesDefault("audioName","Zen");
                        viewHolder.rightTick.setVisibility(View.VISIBLE);

                        notifyDataSetChanged();
                    }
                }

            } else if (newVideoKey.equals("video9")) {
                if (directory.exists()) {
                    File files = new File(directory, "Zen");
                    if (files.exists()) {
                        play_media("Zen");
                        prefValues.setSharedPreferencesDefault("musicName","Zen");
                        prefValues.setSharedPreferencesDefault("audioName","Zen");
                        viewHolder.rightTick.setVisibility(View.VISIBLE);
                        notifyDataSetChanged();
                    }
                }
            } else {
                play_media("None");
                prefValues.setSharedPreferencesDefault("musicName","None");
                prefValues.setSharedPreferencesDefault("audioName","None");
                viewHolder.rightTick.setVisibility(View.VISIBLE);
                notifyDataSetChanged();

            }
        }catch (Exception e){

        }
    }

    /**
     * Holds the views of one row; the lookups run once per inflated view and are reused on each
     * rebind.
     */
    public class viewHolder extends RecyclerView.ViewHolder {

        ImageView music_image, rightTick,imgDownload,img_lock;
        TextView music_name;
        RelativeLayout pro_image;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            music_image = itemView.findViewById(R.id.music_image);
            music_name = itemView.findViewById(R.id.music_name);
            rightTick = itemView.findViewById(R.id.imageRight);
            imgDownload=itemView.findViewById(R.id.imgDownload);
            img_lock = itemView.findViewById(R.id.img_lock);
            pro_image=itemView.findViewById(R.id.pro_image);
            // Raises the download icon above its siblings so it draws over the overlapping
            // thumbnail.
            imgDownload.bringToFront();
        }

    }


    /**
     * Called at the end of every click with the updated checkedPosition.
     */
    public interface actionClick {
        void actionOnClick(int position);
    }

    /**
     * Called instead of playing or downloading when a non-built-in track is clicked without
     * premium status.
     */
    public interface actionProClick {
        void actionProOnClick(int position);
    }


    /**
     * Created in the constructor and used by every method that reads or writes the selected track.
     */
    public PrefValues prefValues;

    /**
     * The preference is written before App.audioplay is called, and any failure, including the
     * application context not being App, is swallowed after the preference has already changed.
     */
    private void play_media(String sound) {
        try {
            prefValues.setSharedPreferencesDefault("audioName", sound);
            App app= (App) context.getApplicationContext();
            app.audioplay();

        }catch (Exception e){

        }
    }



    /*
     * Stores the current audio name in the preferences
     * and stops the media player if one is running
     * */

    public void audio() {
        // The else branch writes back the value just read, so with an empty audioName the stored
        // name is left as it was.
        if (!audioName.equals("")) {
            prefValues.setSharedPreferencesDefault("audioName",audioName);
        } else {
            String sharedPreferencesDefault = prefValues.getSharedPreferencesDefault("audioName");
            prefValues.setSharedPreferencesDefault("audioName", sharedPreferencesDefault);
        }

        if (mediaPlayer!=null) {
            mediaPlayer.stop();
        }
    }

    /**
     * Only records the value; the field is cleared again by any click on a track other than
     * "None".
     */
    public void updateTickAtNone(String none) {

        buttonSelected = none;
    }


    /**
     * The argument is a field key of the "Musics" document in the "ContentUrls" collection, whose
     * value is a map with "name", "thumbnail" and "url" entries. The cast requires the adapter's
     * context to be the App instance; otherwise the exception is swallowed and no download starts.
     */
    public void downloadThumbnails(String string){
        try {
            App app = (App) context;
            if (App.isInternetConnected(context)) {
                FirebaseFirestore.getInstance().collection("ContentUrls").document("Musics").get()
                        .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                                if (task.isSuccessful()) {
                                    DocumentSnapshot documentSnapshot = task.getResult();
                                    if (documentSnapshot.exists()) {
                                        try {
                                            // A key missing from the document yields a null map,
                                            // and the resulting exception is swallowed so nothing
                                            // is downloaded.
                                            Map map = (Map) documentSnapshot.get(string);
                                            String name= (String) map.get("name");
                                            String thumbnailsUrl= (String) map.get("thumbnail");
                                            String audioUrl= (String) map.get("url");
                                            ContextWrapper cw = new ContextWrapper(context);
                                            File directory = cw.getDir("Musics", Context.MODE_PRIVATE);
                                            // Downloads start only when the thumbnail file is
                                            // missing. The thumbnail download starts only after
                                            // the audio download has finished successfully.
                                            File file = new File(directory, name + "_thumbnail");
                                            if (!file.exists()) {
                                                new DownloadMusic().execute(audioUrl,name,thumbnailsUrl);

                                            } else {
                                                if (name.equals(lowerString+ "_thumbnail")) {

                                                }
                                            }
                                        }catch (Exception e){

                                        }
                                    }
                                }
                            }
                        });
            }
        }catch (Exception e){

        }
    }
    /**
     * Expects its arguments in the order audio URL, name, thumbnail URL; the progress dialog shown
     * in onPreExecute is dismissed only at the end of the chain or on failure.
     */
    @SuppressLint("StaticFieldLeak")
    private class DownloadMusic extends AsyncTask {
        String name;
        String thumbnailsUrl;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ThemeActivity.mProgressDialog3.show();
        }
        @Override
        protected Object doInBackground(Object... strings) {
            name =strings[1].toString();
            thumbnailsUrl = (String) strings[2];
            String stringUrl = (String) strings[0];
            try {
                //Create a URL object holding our url
                URL myUrl = new URL(stringUrl);
                //Create a connection
                HttpURLConnection connection = (HttpURLConnection)
                        myUrl.openConnection();
                //Set method
                connection.setRequestMethod("GET");

                // A non-200 status is only logged; for error codes of 400 and above,
                // getInputStream throws, which ends in the false result.
                connection.connect();

                // log responses other than HTTP 200 OK
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.e("test_music", "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage());
                }
                // The audio is saved under the plain track name with no suffix, which is the file
                // updatemusic looks for.
                ContextWrapper cw = new ContextWrapper(context);
                File directory = cw.getDir("Musics", Context.MODE_PRIVATE);
                File file = new File(directory, name);
                FileOutputStream fos = new FileOutputStream(file);
                InputStream is = connection.getInputStream();
                // Copies the response in 1024-byte chunks until read returns -1 at end of stream.
                byte[] buffer = new byte[1024];
                int len1;
                while ((len1 = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len1);
                }
                fos.close();
                is.close();

            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return null;
        }
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // A failed download is reported here, on the main thread.
            if (result != null) {
                ThemeActivity.mProgressDialog3.dismiss();
                ThemeActivity.builder.show();
            } else {
                // On success the thumbnail download starts with the URL and name kept in fields
                // during doInBackground.
                new DownloadThumbnails().execute(thumbnailsUrl,name);
            }
        }
    }

    /**
     * Expects the thumbnail URL and the track name, and returns the decoded Bitmap, or null when
     * fetching or decoding fails.
     */
    private class DownloadThumbnails extends AsyncTask {
        String name;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object... strings) {
            name = strings[1].toString();
            String stringUrl = (String) strings[0];
            Bitmap result = null;
            try {
                URL url = new URL(stringUrl);
                result = BitmapFactory.decodeStream(url.openStream());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object bitmap) {
            // Connectivity is checked again here because the image fetch may have run after the
            // connection dropped.
            try {
                if (App.isInternetConnected(context)) {
                    if (bitmap != null) {

                        String thumbnailName = lowerString + "_thumbnail";

                        // The image is stored only when the downloaded track is still the one
                        // clicked last; for "Rain" that writes "Rain_thumbnail", which then marks
                        // the track as downloaded.
                        if (name.equals(lowerString)) {
                            viewHolder.imgDownload.setVisibility(View.GONE);
                            viewHolder.rightTick.setVisibility(View.VISIBLE);
                            storeImage((Bitmap) bitmap,thumbnailName);
                        }
                    } else {
                        ThemeActivity.mProgressDialog3.dismiss();
                        Toast.makeText(context, "Try again later", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    ThemeActivity.mProgressDialog3.dismiss();
                    ThemeActivity.builder.show();
                }
            }catch (Exception e){

            }
        }
    }



    /**
     * Writes the thumbnail into the private "Musics" directory, and the row icons switch once the
     * rebind finds that file.
     */
    private void storeImage(Bitmap bitmap,String picname) {
        try {
            ContextWrapper cw = new ContextWrapper(context);
            File directory = cw.getDir("Musics", Context.MODE_PRIVATE);
            File file = new File(directory, picname);
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                // PNG is lossless, so Bitmap.compress ignores the quality value 95.
                bitmap.compress(Bitmap.CompressFormat.PNG, 95, out);
                out.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    out.close();
                    // Running in finally, the rebind, playback and dialog dismissal follow the
                    // write attempt whether or not compress succeeded.
                    notifyDataSetChanged();
                    // Playback and dismissing the progress dialog happen only here, after the
                    // thumbnail is written, which follows a completed DownloadMusic.
                    play_media(lowerString);
                    ThemeActivity.mProgressDialog3.dismiss();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
