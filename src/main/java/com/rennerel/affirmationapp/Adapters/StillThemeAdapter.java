/*
 * Binds a RecyclerView of still wallpaper themes. Each row loads its remote preview with Glide and
 * swaps in a local copy when the app-private "Wallpapers" directory holds a file named after the
 * theme's photo name. A tap selects the theme and saves its photo name under the "photoName"
 * preference. If the file is missing and the device is online, the tap first reads the image URL
 * from the Firestore document ContentUrls/Wallpapers, then downloads and saves it as PNG through
 * an AsyncTask. The selected index lives in the static checkedStillPosition and is reported
 * through RecyclerOnclick; a long press saves "preview_theme" and calls RecyclerLongclick.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rennerel.affirmationapp.Activities.ThemeActivity;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.Model.ModelStillTheme;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StillThemeAdapter extends RecyclerView.Adapter<StillThemeAdapter.viewHolder> {

    String name,sphoto;
    /**
     * Position of the row bound most recently; downloadImage reads it after the Firestore query
     * returns.
     */
    int pos;
    /**
     * Static index of the chosen row, -1 when none. Binding sets it when a row matches the saved
     * photo name, and a tap sets it too. Because it is static, its value outlives the adapter
     * instance; DownloadImage and getSelected read it.
     */
    public static int checkedStillPosition = -1;
    private  String photoName;
    private ArrayList<ModelStillTheme> arrayList;
    /**
     * Holder bound most recently. DownloadImage later changes this holder's views, which belong to
     * whichever row was bound last when the download finished.
     */
    viewHolder viewHolder;
    /**
     * Overwritten on every bind. The click listener reads this field at tap time for the analytics
     * event name.
     */
    String themeName="";
    Boolean isImageDownloaded=false;
    /**
     * Adapter positions tapped so far. Each tap hands the same list object to
     * ThemeActivity.listTheme, so later additions are visible there too.
     */
    public List<Integer> sellist = new ArrayList<Integer>();
    private Context context;
    RecyclerOnclick recyclerOnclick;

    RecyclerLongclick recyclerLongclick;
    private String selectedFonts;
    private ArrayList<Integer> selectedPos;
    private ArrayList<String> test;
    private Typeface typeface;



    /**
     * Tap callback. It receives checkedStillPosition after that value has been updated for the
     * tapped row.
     */
    public interface RecyclerOnclick {
        void ClickNext(int pos);
    }

    /**
     * Long-press callback. It receives checkedStillPosition, not the index of the pressed row.
     */
    public interface RecyclerLongclick {
        void ClickLong(int pos);
    }


    /**
     * Replaces the list and rebinds every row. checkedStillPosition is left unchanged.
     */
    public void SetItems(ArrayList<ModelStillTheme> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    public StillThemeAdapter(Context context, ArrayList<ModelStillTheme> arrayList, String photoName, RecyclerOnclick recyclerOnclick, RecyclerLongclick recyclerLongclick) {
        this.context = context;
        this.arrayList = arrayList;
        this.photoName=photoName;
        this.recyclerOnclick=recyclerOnclick;
        this.recyclerLongclick=recyclerLongclick;
    }



    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.theme_item_list, parent, false);
        viewHolder viewHolder = new viewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {

        // One catch-all wraps the whole bind, so any exception stops binding part way and leaves
        // the row partly updated with no message. One example is listFiles returning null on an
        // I/O error.
        try {

            viewHolder=holder;
            pos=position;
            holder.img_lock.setVisibility(View.GONE);

            // Loads the remote preview first. skipMemoryCache means each bind reads the image
            // again from the disk cache or the network.
            Glide.with(context).load(arrayList.get(position).getStillImage())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true)
                    .fitCenter()
                    .into(holder.imageView);

            ContextWrapper cw = new ContextWrapper(context);
            File directory = cw.getDir("Wallpapers", Context.MODE_PRIVATE);
            String imgSrc;
            if (directory.exists()) {
                File[] files = directory.listFiles();
                // Scans the directory for a file named like this theme. On a match, a second Glide
                // load into the same ImageView replaces the remote request with the local file.
                for (int i = 0; i < files.length; i++) {
                    if (files[i].getName().equals(arrayList.get(position).getPhotoNameStill())) {
                        imgSrc = files[i].getPath();

                        Glide.with(context).load(imgSrc)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true)
                                .fitCenter()
                                .into(holder.imageView);
                    }
                }
            }

            PrefValues prefValues=new PrefValues(context);
            themeName=arrayList.get(position).getPhotoNameStill();

           // When no photo name is saved (empty string), the tick keeps its recycled state here;
           // the check near the end of the bind decides it.
           sphoto =  prefValues.getSharedPreferencesDefault("photoName");
           if(!sphoto.equals("")){
               if(sphoto.trim().equals(themeName.trim())){
                   holder.rightTick.setVisibility(View.VISIBLE);
                   checkedStillPosition =position;
               }
               else {
                   holder.rightTick.setVisibility(View.GONE);
               }
           }

            // Shows the download icon for a theme with no local file, or the sample text when the
            // file exists.
            File file = new File(directory, arrayList.get(position).getPhotoNameStill());
            if (file.exists()) {
                holder.imgDownload.setVisibility(View.GONE);
                holder.textView.setVisibility(View.VISIBLE);
            }
            else {

                holder.imgDownload.setVisibility(View.VISIBLE);
                holder.textView.setVisibility(View.GONE);
                holder.rightTick.setVisibility(View.GONE);
            }


            // theme1 and theme2 can always be previewed; other themes only once their file is
            // downloaded. Returning false leaves the long press unconsumed.
            holder.imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    String theme=arrayList.get(position).getPhotoNameStill();
                    if (theme.equals("theme1")){
                            prefValues.setSharedPreferencesDefault("preview_theme",theme);
                            recyclerLongclick.ClickLong(checkedStillPosition);
                        }
                        else if (theme.equals("theme2")){
                            prefValues.setSharedPreferencesDefault("preview_theme",theme);
                            recyclerLongclick.ClickLong(checkedStillPosition);
                        }else {
                            ContextWrapper cw = new ContextWrapper(context);
                            File directory = cw.getDir("Wallpapers", Context.MODE_PRIVATE);
                            File file = new File(directory, arrayList.get(position).getPhotoNameStill());
                            if (file.exists()) {
                                prefValues.setSharedPreferencesDefault("preview_theme",theme);
                                recyclerLongclick.ClickLong(checkedStillPosition);
                            }

                        }
                    return false;
                }
            });
            holder.imageView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    Util.analytics(context,"Themes_"+themeName);
                    boolean offline = false;
                    // Rebinds the previously selected row so its tick is redrawn, then moves the
                    // selection. For example, with row 3 selected, tapping row 5 refreshes row 3
                    // and sets the index to 5.
                    if (checkedStillPosition != holder.getAdapterPosition()) {
                        notifyItemChanged(checkedStillPosition);
                        checkedStillPosition = holder.getAdapterPosition();
                    }

                    if (arrayList.get(position).getPhotoNameStill().equals("theme1")){
                        holder.rightTick.setVisibility(View.VISIBLE);
                    }
                    else if (arrayList.get(position).getPhotoNameStill().equals("theme2")){
                        holder.rightTick.setVisibility(View.VISIBLE);
                    }else {
                        ContextWrapper cw = new ContextWrapper(context);
                        File directory = cw.getDir("Wallpapers", Context.MODE_PRIVATE);
                        File file = new File(directory, arrayList.get(position).getPhotoNameStill());
                        if (file.exists()) {
                            holder.rightTick.setVisibility(View.VISIBLE);
                        }
                        else {
                            // Online: the tick stays INVISIBLE while the download runs. Offline:
                            // the dialog is shown and offline=true keeps the choice from being
                            // saved below.
                            if (App.isInternetConnected(context)) {
                                holder.rightTick.setVisibility(View.INVISIBLE);
                                downloadImage(arrayList.get(position).getPhotoNameStill());
                            }
                            else {
                                offline = true;
                                ThemeActivity.builder.show();
                            }
                        }
                    }

                    if (!sellist.contains(position)) {
                        sellist.add(holder.getAdapterPosition());
                    }
                    // The choice is saved even when the download has only just started. A later
                    // bind will then tick this row before its file exists.
                    if (!offline) {
                        prefValues.setSharedPreferencesDefault("photoName",arrayList.get(position).getPhotoNameStill());
                    }

                    ThemeActivity.listTheme = sellist;

                    // Reports the new selection after the preference and listTheme are updated.
                    recyclerOnclick.ClickNext(checkedStillPosition);

                }
            });


            // The bundled themes at positions 0 and 1 show as available even without a file in the
            // directory.
            if(position==0&&themeName.equals("theme1")){
                holder.imgDownload.setVisibility(View.GONE);
                holder.textView.setVisibility(View.VISIBLE);
            }
            if(position==1&&themeName.equals("theme2")){
                holder.imgDownload.setVisibility(View.GONE);
                holder.textView.setVisibility(View.VISIBLE);
            }

            SetFonts(holder);

            // The final tick decision: visible exactly when the saved photoName equals this row's
            // name. Both branches do the same thing, so file presence has no effect here. getDir
            // creates the directory if needed, so this block normally runs.
            if(directory.exists()){
                File file1 = new File(directory, arrayList.get(position).getPhotoNameStill());
                if(file1.exists()){
                    if(prefValues.getSharedPreferencesDefault("photoName").equals(arrayList.get(position).getPhotoNameStill())){
                        holder.rightTick.setVisibility(View.VISIBLE);
                    }
                    else {
                        holder.rightTick.setVisibility(View.GONE);
                    }
                }
                else {
                    if(prefValues.getSharedPreferencesDefault("photoName").equals(arrayList.get(position).getPhotoNameStill())){
                        holder.rightTick.setVisibility(View.VISIBLE);
                    }
                    else {
                        holder.rightTick.setVisibility(View.GONE);
                    }
                }
            }

  }catch (Exception e){}
    }

    /**
     * A font chosen on the screen (updateFont) is shown; otherwise the stored FONT_file, or else
     * Poppins Regular. For example, FONT_file "lobster_theme" loads the asset font/lobster.ttf. A
     * value with neither suffix loads font/.ttf, and the exception is caught by the bind's
     * catch-all.
     */
    private void SetFonts(viewHolder holder) {

        String font=new PrefValues(context).getSharedPreferencesDefault("FONT_file");
        if(selectedFonts!=null){
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/"+ selectedFonts +".ttf");
            holder.textView.setTypeface(typeface);
        }
        else if(!"".equals(font)){
            String _font="";
            if(font.contains("_theme")){
                _font=font.replace("_theme","");
            }
            else if(font.contains("_custom")){
                _font=font.replace("_custom","");
            }
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/"+ _font +".ttf");
            holder.textView.setTypeface(typeface);
        }
        else {
            // Fallback when no font is chosen or saved. Resources.getFont(int) needs API level 26
            // or higher.
            Typeface typeface = context.getResources().getFont(R.font.poppinsregular);
            holder.textView.setTypeface(typeface);

        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up each row's views once. bringToFront draws the download icon above any overlapping
     * siblings in the item layout.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {
        public View decoreview;
        public ImageView imageView,rightTick,imgDownload, img_lock;
        public TextView textView;


        public viewHolder(View decoreview) {
            super(decoreview);
            this.decoreview = decoreview;

            imageView = (ImageView) decoreview.findViewById(R.id.icon);
            rightTick = (ImageView) decoreview.findViewById(R.id.imageTick);
            imgDownload = (ImageView) decoreview.findViewById(R.id.imgDownload);
            img_lock = (ImageView) decoreview.findViewById(R.id.img_lock);
            // Raises the download icon so it draws over the other views in the row.
            imgDownload.bringToFront();
            textView = (TextView) decoreview.findViewById(R.id.TextHelloWorld);
        }
    }

    /**
     * Returns null when nothing is selected. The static index is not checked against the size of
     * the current list.
     */
    public ModelStillTheme getSelected() {
        if (checkedStillPosition != -1) {
            return arrayList.get(checkedStillPosition);
        }
        return null;
    }

    /**
     * Stores the font name and rebinds every row so SetFonts uses it. Passing null falls back to
     * the saved FONT_file.
     */
    public void updateFont(String Fonts){
        this.selectedFonts =Fonts;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's live list, not a copy.
     */
    public ArrayList<ModelStillTheme> getAll() {
        return arrayList;
    }

    /**
     * Looks up the theme in the "Wallpapers" field of ContentUrls/Wallpapers. That field is a map
     * from theme name to a map holding "name" and "imageUrl". For example, "theme5" gives its
     * entry, the file becomes Wallpapers/<name>, and DownloadImage fetches imageUrl. If the key or
     * field is missing, the NullPointerException is swallowed and no feedback is shown.
     */
    public void downloadImage(String themeName){
        try {
            // Requires context to be the App instance. Any other context throws a
            // ClassCastException, the outer catch swallows it, and no download starts.
            App app = (App) context;
            if (App.isInternetConnected(context)) {
                FirebaseFirestore db10 = FirebaseFirestore.getInstance();
                db10.collection("ContentUrls").document("Wallpapers").get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(Task<DocumentSnapshot> task) {
                        // A failed query or a missing document ends here silently; the progress
                        // dialog has not been shown yet.
                        if (task.isSuccessful()) {
                            DocumentSnapshot document = task.getResult();
                            if (document.exists()) {
                                try {

                                    Map<String, Object> values = (Map<String, Object>) document.get("Wallpapers");

                                    Map<String, String> map = (Map<String, String>) values.get(themeName);

                                    String _name = map.get("name");
                                    String _imageUrl = map.get("imageUrl");

                                    ContextWrapper cw = new ContextWrapper(context);
                                    File directory = cw.getDir("Wallpapers", Context.MODE_PRIVATE);
                                    File file = new File(directory, _name);
                                    // Downloads only when no file with that name exists, so a
                                    // repeated tap does not fetch the image again.
                                    if (!file.exists()) {

                                        _name.equals(arrayList.get(pos).getPhotoNameStill());
                                        // AsyncTask parameters: index 0 is the URL, index 1 is the
                                        // file name to save under.
                                        new DownloadImage().execute(_imageUrl, _name);

                                    }

                                }catch (Exception e){

                                }

                            }
                        }
                    }
                });
            }
        }catch (Exception e){}
    }

    /**
     * doInBackground runs on a worker thread; onPreExecute and onPostExecute run on the main
     * thread. The activity's progress dialog is shown before the fetch and dismissed by storeImage
     * or by the error branches.
     */
    private class DownloadImage extends AsyncTask {

        String naame;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ThemeActivity.mProgressDialog.show();

        }

        @Override
        protected Object doInBackground(Object[] objects) {
            Bitmap bitMap = null;
            naame=objects[1].toString();
            String imageURL = (String)objects[0];
            try {
                InputStream in = new URL(imageURL).openStream();
                // Yields null when the stream cannot be opened or decoded; onPostExecute then
                // shows "Try again later".
                bitMap = BitmapFactory.decodeStream(in);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return bitMap;
        }

        @Override
        protected void onPostExecute(Object o) {
            // Connectivity is checked again after the fetch. If the device is now offline, even a
            // decoded bitmap is discarded and the offline dialog is shown.
            if (App.isInternetConnected(context)) {

                Bitmap bitMap = (Bitmap) o;
                if ((bitMap != null)) {


                        // Updates the last bound holder only when the downloaded name matches the
                        // selected row's theme. The bitmap is stored either way.
                        if(naame.equals(arrayList.get(StillThemeAdapter.checkedStillPosition).getPhotoNameStill())){
                            viewHolder.imgDownload.setVisibility(View.GONE);
                            viewHolder.rightTick.setVisibility(View.VISIBLE);
                        }


                    storeImage(bitMap, naame);
                }
                else {
                    ThemeActivity.mProgressDialog.dismiss();
                    Toast.makeText(context,"Try again later",Toast.LENGTH_SHORT).show();
                }



            } else {
                ThemeActivity.mProgressDialog.dismiss();
                ThemeActivity.builder.show();
            }
        }
    }

    /**
     * Saves the bitmap under the name that binding and tapping look for, then rebinds all rows so
     * they switch to the local file and hide the download icon. PNG is lossless, so compress
     * ignores the quality value 95.
     */
    private void storeImage(Bitmap image,String name) {
        try {
            {
                ContextWrapper cw = new ContextWrapper(context);
                File directory = cw.getDir("Wallpapers", Context.MODE_PRIVATE);
                File file = new File(directory, name);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);

                    // Use the compress method on the BitMap object to write image to the OutputStream
                    image.compress(Bitmap.CompressFormat.PNG, 95, fos);
                    fos.flush();
                    notifyDataSetChanged();
                    ThemeActivity.mProgressDialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closes the stream, then rebinds and dismisses the dialog, on both the
                    // success path and the failure path.
                    try {
                        fos.close();
                        notifyDataSetChanged();
                        ThemeActivity.mProgressDialog.dismiss();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
 }
