package com.rennerel.affirmationapp.Activities;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.Custom.Custom_Toast;
import com.rennerel.affirmationapp.Interface.ActionPlaying;
import com.rennerel.affirmationapp.Interface.ActionPlayingASMR;
import com.rennerel.affirmationapp.Interface.HomeRecyclerViewInterfaceOnclick;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.UUID;

/**
 * Home screen activity. Besides the home list and playback callbacks it implements, it builds the
 * share sheet that previews the current affirmation over the saved background and exports it as an
 * image.
 */
public class HomeActivity extends AppCompatActivity implements HomeRecyclerViewInterfaceOnclick, ActionPlayingASMR, ServiceConnection, ActionPlaying, PurchasesUpdatedListener {
    private Animation animation = null;
    private Animation animation2 = null;
    private PrefValues prefValues;
    private Bitmap bitmap1, bitmap2;

    public Intent intent;
    private RelativeLayout layoutForBg;


    public Custom_Toast custom_toast;
    private ImageView imgcrose;
    private RelativeLayout download, more, instagram;
    private ImageView imageViewShareSquire;
    private VideoView videoViewShareSquire;
    private ImageView imageViewShareGSquire;
    private RelativeLayout rl_ShareSquire;
    private ImageView imageViewSharePotrait;
    private ImageView imageViewShareGPotrait;
    private TextView textShareDialogPotrait;
    private TextView textShareDialogSquire;
    public CardView cardViewDialogSquire,cvdialogSharePotrait;
    private RelativeLayout rl_SharePotrait;
    public LinearLayout linearLayoutShareSquire;
    public LinearLayout linearLayoutSharePotrait;
    private VideoView videoViewSharePotrait;
    TextView select,item1,item2;

    /**
     * Builds and shows the share dialog. The dialog has a portrait card and a square card, and
     * both are filled from the same saved background ("type" and "nam" in "Pref_file"). The three
     * buttons capture whichever card "PS_Button" selects. Any exception during setup is caught
     * here, and in that case the dialog is not shown.
     */
    public void DialogFuncForShare() {
        try {
            Dialog dialogFunShare= new Dialog(this);
            dialogFunShare.setCanceledOnTouchOutside(true);
            dialogFunShare.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogFunShare.setCancelable(true);
            dialogFunShare.setContentView(R.layout.dialog_share);
            dialogFunShare.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Window parameters are copied from the dialog's own attributes first, so only width,
            // height, gravity and animation change. The dialog fills the screen and is anchored to
            // the bottom.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialogFunShare.getWindow().getAttributes());
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            params.windowAnimations = R.style.animation3;
            dialogFunShare.getWindow().setAttributes(params);

            // This call runs after the earlier setCanceledOnTouchOutside(true), and the last call
            // wins. Touching outside does not close the dialog. The back key still can, because
            // setCancelable(true) is set.
            dialogFunShare.setCanceledOnTouchOutside(false);
            instagram = dialogFunShare.findViewById(R.id.buttonNoo);
            download = (RelativeLayout) dialogFunShare.findViewById(R.id.buttonYes);
            more = (RelativeLayout) dialogFunShare.findViewById(R.id.buttonMore);
             item1=dialogFunShare.findViewById(R.id.item1);
             item2=dialogFunShare.findViewById(R.id.item2);
             select=dialogFunShare.findViewById(R.id.select);
            imgcrose = dialogFunShare.findViewById(R.id.imgBackDialog);

            cvdialogSharePotrait = (CardView) dialogFunShare.findViewById(R.id.cardViewPotrait);
            videoViewSharePotrait = dialogFunShare.findViewById(R.id.videoViewSharePotrait);
            imageViewSharePotrait = dialogFunShare.findViewById(R.id.imageviewShareDialogPotrait);
            imageViewShareGPotrait = dialogFunShare.findViewById(R.id.imageviewOfShareGPotrait);

            linearLayoutSharePotrait = dialogFunShare.findViewById(R.id.linearLayoutSharePotrait);
            textShareDialogPotrait = dialogFunShare.findViewById(R.id.textShareDialogPotrait);
            rl_SharePotrait = dialogFunShare.findViewById(R.id.RL_sharePotrait);



            cardViewDialogSquire = dialogFunShare.findViewById(R.id.cardViewDialogSquire);
            videoViewShareSquire = dialogFunShare.findViewById(R.id.videoViewShareSquire);
            imageViewShareSquire = dialogFunShare.findViewById(R.id.imageviewShareDialogSquire);
            imageViewShareGSquire = dialogFunShare.findViewById(R.id.imageviewOfShareGSquire);
            linearLayoutShareSquire = (LinearLayout) dialogFunShare.findViewById(R.id.linearLayoutShareSquire);
            textShareDialogSquire = (TextView) dialogFunShare.findViewById(R.id.textShareDialogSquire);
            rl_ShareSquire = dialogFunShare.findViewById(R.id.RL_shareSquire);

            // Both previews receive the same affirmation text, so the portrait and square exports
            // show identical wording.
            showTextofRV(textShareDialogPotrait);
            showTextofRV(textShareDialogSquire);

            SharedPreferences sharedPreferences = getSharedPreferences("Pref_file", Context.MODE_PRIVATE);
            String type = sharedPreferences.getString("type", "");
            String name = sharedPreferences.getString("nam", "");


            // This check is separate from the if/else chain below. If both values are empty, the
            // default wallpaper is shown. If type is empty but name is not, no branch matches and
            // the previews keep their layout defaults.
            if (type.equals("") && name.equals("")) {
                // No saved theme: show the default wallpaper
                int id = R.drawable.live1;

                videoViewSharePotrait.setVisibility(View.GONE);
                imageViewSharePotrait.setVisibility(View.VISIBLE);
                imageViewShareGPotrait.setVisibility(View.GONE);
                linearLayoutSharePotrait.setVisibility(View.GONE);

                videoViewShareSquire.setVisibility(View.GONE);
                imageViewShareSquire.setVisibility(View.VISIBLE);
                imageViewShareGSquire.setVisibility(View.GONE);
                linearLayoutShareSquire.setVisibility(View.GONE);

                Glide.with(getApplicationContext()).load(id).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewShareSquire);
                Glide.with(getApplicationContext()).load(id).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewSharePotrait);

            }

            // Known "type" values are "photo", "video", "color", "galleryImg" and "unsplashImg".
            // For each one, the matching branch shows exactly one of the four preview views per
            // card and hides the other three.
            if (type.equals("photo")) {
                if (!name.isEmpty()) {
                    if (name.equals("theme1")) {
                        int id = getResources().getIdentifier(name, "drawable", getPackageName());
                        String path = "android.resource://" + getPackageName() + "/" + id;
                        Glide.with(getApplicationContext()).load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewShareSquire);
                        Glide.with(getApplicationContext()).load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewSharePotrait);
                    } else if (name.equals("theme2")) {
                        int id = getResources().getIdentifier(name, "drawable", getPackageName());

                        String path = "android.resource://" + getPackageName() + "/" + id;
                          Glide.with(getApplicationContext()).load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewShareSquire);
                        Glide.with(getApplicationContext()).load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewSharePotrait);
                    } else {
                        // Any other photo name is a file stored by the app in its private
                        // "Wallpapers" directory. getDir creates that directory on first use.
                        String path = new ContextWrapper(getApplicationContext()).getDir("Wallpapers", Context.MODE_PRIVATE) + "/" + name;
                        Glide.with(getApplicationContext()).load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewSharePotrait);
                        Glide.with(getApplicationContext()).load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewShareSquire);
                    }
                    videoViewSharePotrait.setVisibility(View.GONE);
                    imageViewSharePotrait.setVisibility(View.VISIBLE);
                    imageViewShareGPotrait.setVisibility(View.GONE);
                    linearLayoutSharePotrait.setVisibility(View.GONE);

                    videoViewShareSquire.setVisibility(View.GONE);
                    imageViewShareSquire.setVisibility(View.VISIBLE);
                    imageViewShareGSquire.setVisibility(View.GONE);
                    linearLayoutShareSquire.setVisibility(View.GONE);
                }

            } else if (type.equals("video")) {
                if (!name.isEmpty()) {

                    if (name.equals("video1") || name.equals("video2")) {
                        // The built-in videos do not keep a thumbnail file. Instead, a drawable id
                        // is stored in the "videoThum" preference, and that image is what the
                        // preview shows.
                        int id = prefValues.getSharedPreferencesDefaultInt("videoThum");
                        Glide.with(getApplicationContext()).load(id).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewShareSquire);
                        Glide.with(getApplicationContext()).load(id).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewSharePotrait);
                    } else {
                        // User videos have a still image saved beside them in the "Videos"
                        // directory, named after the video with "_thumbnail" appended. For
                        // example, "clip7" is previewed from "clip7_thumbnail". Only this still is
                        // shown; the VideoView stays hidden.
                        String path = new ContextWrapper(getApplicationContext()).getDir("Videos", Context.MODE_PRIVATE) + "/" + name + "_thumbnail";
                        Glide.with(getApplicationContext()).load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewSharePotrait);
                        Glide.with(getApplicationContext()).load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewShareSquire);
                    }

                    videoViewSharePotrait.setVisibility(View.GONE);
                    imageViewSharePotrait.setVisibility(View.VISIBLE);
                    imageViewShareGPotrait.setVisibility(View.GONE);
                    linearLayoutSharePotrait.setVisibility(View.GONE);

                    videoViewShareSquire.setVisibility(View.GONE);
                    imageViewShareSquire.setVisibility(View.VISIBLE);
                    imageViewShareGSquire.setVisibility(View.GONE);
                    linearLayoutShareSquire.setVisibility(View.GONE);
                }
            } else if (type.equals("color")) {
                // Color backgrounds show the plain LinearLayout instead of an image. If a name is
                // not in the list below, the layout becomes visible but keeps whatever background
                // it already had.
                if (name != null) {

                    imageViewSharePotrait.setVisibility(View.GONE);
                    videoViewSharePotrait.setVisibility(View.GONE);
                    linearLayoutSharePotrait.setVisibility(View.VISIBLE);
                    imageViewShareGPotrait.setVisibility(View.GONE);

                    // The saved keys do not always match the resource names. "cv_hapticBlue" maps
                    // to Hapic_blue, "cv_ghreenshade" to cv_greenshade, "cv_Yellow" to cv_yellow,
                    // and "rl_gradientpink" to a gradient drawable. Keep these keys equal to the
                    // ones the theme screen saves.
                    if (name.equals("green")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.green);
                    } else if (name.equals("cv_orange")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.cv_orange);
                    } else if (name.equals("cv_hapticBlue")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.Hapic_blue);
                    } else if (name.equals("cv_pink")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.cv_pink);
                    } else if (name.equals("cv_green")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.cv_green);
                    } else if (name.equals("cv_blue")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.cv_blue);
                    } else if (name.equals("rl_gradientpink")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.drawable.cv_colorgradient);
                    } else if (name.equals("cv_liteOrange")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.cv_liteOrange);
                    } else if (name.equals("cv_Yellow")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.cv_yellow);
                    } else if (name.equals("cv_babepink")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.cv_babepink);
                    } else if (name.equals("cv_purple")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.cv_purple);
                    } else if (name.equals("cv_ghreenshade")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.cv_greenshade);
                    } else if (name.equals("cv_black")) {
                        linearLayoutSharePotrait.setBackgroundResource(R.color.black);
                    }


                    imageViewShareSquire.setVisibility(View.GONE);
                    videoViewShareSquire.setVisibility(View.GONE);
                    linearLayoutShareSquire.setVisibility(View.VISIBLE);
                    imageViewShareGSquire.setVisibility(View.GONE);

                    // This is the same mapping for the square card. Any color added above must
                    // also be added here, or the two exports will differ.
                    if (name.equals("green")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.green);
                    } else if (name.equals("cv_orange")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.cv_orange);
                    } else if (name.equals("cv_hapticBlue")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.Hapic_blue);
                    } else if (name.equals("cv_pink")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.cv_pink);
                    } else if (name.equals("cv_green")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.cv_green);
                    } else if (name.equals("cv_blue")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.cv_blue);
                    } else if (name.equals("rl_gradientpink")) {
                        linearLayoutShareSquire.setBackgroundResource(R.drawable.cv_colorgradient);
                    } else if (name.equals("cv_liteOrange")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.cv_liteOrange);
                    } else if (name.equals("cv_Yellow")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.cv_yellow);
                    } else if (name.equals("cv_babepink")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.cv_babepink);
                    } else if (name.equals("cv_purple")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.cv_purple);
                    } else if (name.equals("cv_ghreenshade")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.cv_greenshade);
                    } else if (name.equals("cv_black")) {
                        linearLayoutShareSquire.setBackgroundResource(R.color.black);
                    }

                } else {
                    layoutForBg.setBackgroundResource(R.color.Hapic_blue);
                }
            } else if (type.equals("galleryImg")) {
                if (!name.isEmpty()) {
                    // For gallery images, "nam" holds the image bytes as Base64 text, decoded with
                    // flag 0 (Base64.DEFAULT). The string is decoded a second time below so that
                    // each card gets its own Bitmap.
                    byte[] byteArr = Base64.decode(name, 0);
                    bitmap1 = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArr));
                    Glide.with(this).asBitmap().load(bitmap1).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewShareGPotrait);
                    imageViewSharePotrait.setVisibility(View.GONE);
                    videoViewSharePotrait.setVisibility(View.GONE);
                    linearLayoutSharePotrait.setVisibility(View.GONE);
                    imageViewShareGPotrait.setVisibility(View.VISIBLE);

                    byte[] byteArr2 = Base64.decode(name, 0);
                    bitmap2 = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArr2));
                    Glide.with(this).asBitmap().load(bitmap2).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewShareGSquire);
                    imageViewShareSquire.setVisibility(View.GONE);
                    videoViewShareSquire.setVisibility(View.GONE);
                    linearLayoutShareSquire.setVisibility(View.GONE);
                    imageViewShareGSquire.setVisibility(View.VISIBLE);

                }
            } else if (type.equals("unsplashImg")) {
                if (!name.isEmpty()) {
                    videoViewSharePotrait.setVisibility(View.GONE);
                    imageViewSharePotrait.setVisibility(View.VISIBLE);
                    imageViewShareGPotrait.setVisibility(View.GONE);
                    linearLayoutSharePotrait.setVisibility(View.GONE);
                    // When online, "nam" is used directly as the image URL. When offline, the
                    // preview uses the first file listed in the private "Atemp" directory.
                    // listFiles gives no order, so this relies on that directory holding the copy
                    // of this one image.
                    if (App.isInternetConnected(getApplicationContext())) {
                        Glide.with(this).load(name).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewSharePotrait);
                        Glide.with(this).load(name).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewShareSquire);
                    } else {
                        // Offline: use the locally cached copy
                        ContextWrapper cw = new ContextWrapper(getApplicationContext());
                        File directory = cw.getDir("Atemp", Context.MODE_PRIVATE);
                        File[] files = directory.listFiles();
                        Glide.with(getApplicationContext()).load(files[0].getPath()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewSharePotrait);
                        Glide.with(getApplicationContext()).load(files[0].getPath()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).fitCenter().into(imageViewShareSquire);
                    }

                    videoViewShareSquire.setVisibility(View.GONE);
                    imageViewShareSquire.setVisibility(View.VISIBLE);
                    imageViewShareGSquire.setVisibility(View.GONE);
                    linearLayoutShareSquire.setVisibility(View.GONE);
                }
            }
            // The font file name and the custom theme color are applied after the background. This
            // lets the text styling match the theme that was chosen.
            String font_file = prefValues.getSharedPreferencesDefault("FONT_file");
            fontscolorForCustomTheme(textShareDialogPotrait, textShareDialogSquire);
            fontsFromThemePage(textShareDialogSquire,textShareDialogPotrait, font_file);

            instagram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Only the value "squire" selects the square card. Any other value,
                        // including an unset one, captures the portrait card.
                        if (prefValues.getSharedPreferencesDefault("PS_Button").equals("squire")) {
                            Bitmap bitmap = takeScreenShot(cardViewDialogSquire);
                            if (Util.isApplicationInstalled(Util.INSTAGRAM_PACKAGE_NAME, HomeActivity.this)) {
                                Intent shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                shareIntent.setPackage(Util.INSTAGRAM_PACKAGE_NAME);
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                // The capture is written to the shared MediaStore so that
                                // Instagram can read it through the returned content URI. The
                                // title includes the current time.
                                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "IMG_" + Calendar.getInstance().getTime(), null);
                                Uri imageUri = Uri.parse(path);
                                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                shareIntent.setType("image/*");
                                startActivity(shareIntent);
                            } else {
                                // If Instagram is not installed, the user is sent to its store
                                // page instead of sharing.
                                open_app_in_playStore(Util.INSTAGRAM_PACKAGE_NAME);
                            }
                        } else {
                            Bitmap bitmap = takeScreenShot(cvdialogSharePotrait);
                            if (Util.isApplicationInstalled(Util.INSTAGRAM_PACKAGE_NAME, HomeActivity.this)) {
                                Intent shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                shareIntent.setPackage(Util.INSTAGRAM_PACKAGE_NAME);
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "IMG_" + Calendar.getInstance().getTime(), null);
                                Uri imageUri = Uri.parse(path);
                                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                shareIntent.setType("image/*");
                                startActivity(shareIntent);
                            } else {
                                open_app_in_playStore(Util.INSTAGRAM_PACKAGE_NAME);
                            }
                        }
                    }catch (Exception e){

                    }


                }
            });
            item1.setOnClickListener(view -> {
                // Selecting portrait slides the indicator back to x = 0. The choice is saved in
                // "PS_Button" so that the buttons, and later openings of the dialog, use the same
                // card.
                select.animate().x(0).setDuration(300);
                item1.setTextColor(getResources().getColor(R.color.white));
                item2.setTextColor(getResources().getColor(R.color.black));
                cvdialogSharePotrait.setVisibility(View.VISIBLE);
                cardViewDialogSquire.setVisibility(View.INVISIBLE);
                prefValues.setSharedPreferencesDefault("PS_Button", "potrait");
            });
            item2.setOnClickListener(view -> {
                // The indicator moves right by item1's current width. For example, if item1 is 180
                // px wide, the indicator ends at x = 180 and sits over item2. This depends on the
                // dialog having been laid out already.
                int width = item1.getWidth();
                select.animate().x(width).setDuration(300);
                item1.setTextColor(getResources().getColor(R.color.black));
                item2.setTextColor(getResources().getColor(R.color.white));
                prefValues.setSharedPreferencesDefault("PS_Button", "squire");
                // INVISIBLE is used rather than GONE, so the hidden card keeps its space and the
                // layout does not shift when switching between cards.
                cardViewDialogSquire.setVisibility(View.VISIBLE);
                cvdialogSharePotrait.setVisibility(View.INVISIBLE);
            });
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (prefValues.getSharedPreferencesDefault("PS_Button").equals("squire")) {
                        Bitmap bitmap = takeScreenShot(cardViewDialogSquire);
                        if (bitmap != null) {
                            // A random UUID gives each download a new file name. Repeated saves
                            // therefore add new images and never replace earlier ones, so the
                            // exists and delete check only matters if a name happens to repeat.
                            String fileName = "dailyAffirmation" + UUID.randomUUID().toString() + ".jpg";

                            // Downloads go into a "DailyAffirmationApp" folder under the public
                            // Pictures directory. mkdir creates only that last folder level.
                            File imagesFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/DailyAffirmationApp");
                            if (!imagesFolder.exists()) {
                                imagesFolder.mkdir();
                            }
                            File file = new File(imagesFolder, fileName);
                            if (file.exists()) {
                                file.delete();
                            }
                            try {
                                FileOutputStream fio = new FileOutputStream(file);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fio);
                                // The media scan broadcast asks the system to index the new file,
                                // so it appears in gallery apps without waiting for a full rescan.
                                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                mediaScanIntent.setData(Uri.fromFile(file));
                                sendBroadcast(mediaScanIntent);
                                fio.flush();
                                fio.close();

                            } catch (Exception e) {

                            }
                            // These three steps run after the try block whether or not writing the
                            // file succeeded. Once a bitmap was captured, the toast is shown and
                            // the dialog closes.
                            isIconVisibl();
                            custom_toast.showWhiteToast("Downloaded Successfully");
                            dialogFunShare.dismiss();
                        }
                    } else {
                        // Portrait path. Apart from which card is captured, it is the same as the
                        // square download above.
                        Bitmap bitmap = takeScreenShot(cvdialogSharePotrait);
                        if (bitmap != null) {
                            String fileName = "dailyAffirmation" + UUID.randomUUID().toString() + ".jpg";

                            File imagesFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/DailyAffirmationApp");
                            if (!imagesFolder.exists()) {
                                imagesFolder.mkdir();
                            }
                            File file = new File(imagesFolder, fileName);
                            if (file.exists()) {
                                file.delete();
                            }
                            try {
                                FileOutputStream fio = new FileOutputStream(file);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fio);
                                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                mediaScanIntent.setData(Uri.fromFile(file));
                                sendBroadcast(mediaScanIntent);
                                fio.flush();
                                fio.close();

                            } catch (Exception e) {

                            }
                            isIconVisibl();
                            custom_toast.showWhiteToast("Downloaded Successfully");
                            dialogFunShare.dismiss();
                        }
                    }

                }
            });
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (prefValues.getSharedPreferencesDefault("PS_Button").equals("squire")) {
                            Bitmap bitmap = takeScreenShot(cardViewDialogSquire);
                            if (bitmap != null) {
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                // As with Instagram, the image is placed in MediaStore so that any
                                // receiving app can open it from the content URI.
                                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "IMG_" + Calendar.getInstance().getTime(), null);
                                Uri imageUri = Uri.parse(path);
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                // The chooser lets the user pick any app that accepts images, not
                                // just email.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                intent.setType("image/*");
                                startActivity(Intent.createChooser(intent, "Send email using"));
                            }
                        } else {
                            Bitmap bitmap = takeScreenShot(cvdialogSharePotrait);
                            if (bitmap != null) {
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "IMG_" + Calendar.getInstance().getTime(), null);
                                Uri imageUri = Uri.parse(path);
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                intent.setType("image/*");
                                startActivity(Intent.createChooser(intent, "Send email using"));
                            }
                        }

                    } catch (Exception e) {

                    }
                }
            });
            imgcrose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // isIconVisibl() runs on every way the dialog is closed here, both close
                        // and download, before dismissing. Keep that pairing if another exit is
                        // added.
                        isIconVisibl();
                        dialogFunShare.dismiss();
                    } catch (Exception e) {

                    }
                }
            });
            // The portrait card slides up from the bottom and the close icon fades in. Both
            // animations are attached before show(), so they play when the dialog first appears.
            animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttom_animation);
            cvdialogSharePotrait.setAnimation(animation);
            animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
            imgcrose.setAnimation(animation2);
            imgcrose.setVisibility(View.VISIBLE);
            // The dialog is shown last, after every view, background and listener is set, so it
            // never appears half filled.
            dialogFunShare.show();
        } catch (Exception e) {

        }
    }
}
