// Stand-in for com.unsplash.pickerandroid.photopicker.presentation.UnsplashPickerActivity
// (Unsplash photo picker): the Unsplash server cannot be reached here.
package com.unsplash.pickerandroid.photopicker.presentation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.unsplash.pickerandroid.photopicker.data.UnsplashPhoto;
import com.unsplash.pickerandroid.photopicker.data.UnsplashUrls;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A plain picker built in code: it lists the photo addresses served at the address in the system
 * property "unsplash.photos.url" (default http://localhost:8089/photos; one photo URL per line)
 * and returns the tapped one as RESULT_OK with extra "EXTRA_PHOTOS" (ArrayList of UnsplashPhoto).
 * Leaving without a tap gives RESULT_CANCELED. The list is fetched on a background thread.
 */
public class UnsplashPickerActivity extends Activity {

    private static final String PHOTOS_URL_PROPERTY = "unsplash.photos.url";
    private static final String DEFAULT_PHOTOS_URL = "http://localhost:8089/photos";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<UnsplashPhoto> photos = new ArrayList<>();
            // Only the URLs are set, from one line of the list; the real picker returns full photo
            // records from the Unsplash API.
            photos.add(new UnsplashPhoto(new UnsplashUrls(adapter.getItem(position))));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_PHOTOS", photos));
            finish();
        });
        setContentView(listView);

        String address = System.getProperty(PHOTOS_URL_PROPERTY, DEFAULT_PHOTOS_URL);
        new Thread(() -> {
            List<String> urls = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(address).openStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.trim().isEmpty()) {
                        urls.add(line.trim());
                    }
                }
            } catch (Exception e) {
                Log.w("UnsplashPicker", "Cannot list photos from " + address, e);
            }
            runOnUiThread(() -> adapter.addAll(urls));
        }).start();
    }
}
