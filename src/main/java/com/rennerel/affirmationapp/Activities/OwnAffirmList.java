/*
 * Lists the user's own affirmations from the local database in a three-column grid, or shows an
 * add-your-own placeholder when there are none. onCreate must run init before findViews, since
 * findViews reads the list through the DatabaseHelper that init creates. getData then reloads the
 * list, and setData chooses the empty view or the grid and builds the adapter. The adapter's
 * callbacks open the editor for an item, delete it locally and in Firestore, or hand off to
 * HomeActivity through preferences. The create row and the floating button both open
 * CustomAffirmationActivity with no extras.
 */
package com.rennerel.affirmationapp.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rennerel.affirmationapp.Adapters.ownAffirmitemAdapter;
import com.rennerel.affirmationapp.Animation.MoveAnimationClass;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.DatabaseHelper.DatabaseHelper;
import com.rennerel.affirmationapp.Model.CustomAffirmation;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;

import java.util.ArrayList;

public class OwnAffirmList extends AppCompatActivity {


    private DatabaseHelper databaseHelper;
    private RecyclerView rec_sublist;
    private ownAffirmitemAdapter subItemAdapter;
    /**
     * Mode read from the launching intent, 1 when absent.
     */
    public int type;
    public ConstraintLayout cl_addYourOwn,cl_recyclerview;
    public RelativeLayout rlCreate,rv_rl_imgBack;
    public ImageView floatButton;
    public PrefValues prefValues;
    public ImageView imageownAffirm;
    public MoveAnimationClass moveAnimationClass;
    /**
     * Backing list shared with the adapter; a deletion removes the item here and then passes the
     * same list back to the adapter.
     */
    private ArrayList<CustomAffirmation> customList;
    public FirebaseFirestore db;
    App mApp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_lists);
        init();
        findViews();
        getData();
        setData();
        buttonClick();
    }

    private void buttonClick(){
        try {
            rlCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OwnAffirmList.this, CustomAffirmationActivity.class);
                    startActivity(intent);
                }
            });
            rv_rl_imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            floatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OwnAffirmList.this, CustomAffirmationActivity.class);
                    startActivity(intent);
                }
            });
        }catch (Exception e){}
    }

    private void init(){
        try{
            type = getIntent().getIntExtra ( "type",1 );
            databaseHelper = new DatabaseHelper(this);
        }catch (Exception e){}

    }

    /**
     * Besides binding views, this loads the list once, hands the illustration image to
     * MoveAnimationClass, and logs the saved disp_class value.
     */
    private void findViews(){
        try{
            mApp = new App ();
            customList = databaseHelper.getCustomAffirmList ();
            prefValues = new PrefValues(getApplicationContext());
            rec_sublist = findViewById(R.id.rec_sublist);
            cl_addYourOwn = findViewById(R.id.cl_addYourOwn);
            rlCreate  = findViewById(R.id.rlCreate);
            cl_recyclerview = findViewById(R.id.cl_recyclerview);
            rv_rl_imgBack = findViewById(R.id.rv_rl_imgBack);
            floatButton = findViewById(R.id.floatButton);
            imageownAffirm = findViewById(R.id.imageownAffirm);
            db = FirebaseFirestore.getInstance();
            moveAnimationClass = new MoveAnimationClass(this);
            moveAnimationClass.MyAnimationListenerupdown(imageownAffirm);
            Log.d( App.TAG, "OwnAffirmList: "+ prefValues.getSharedPreferencesDefault("disp_class"));
        }catch (Exception e){}
    }
    /**
     * Recreates the helper if init failed to build it, then loads the list again; if loading
     * throws, the list from findViews stays in place.
     */
    private void getData() {
        try{
            if (databaseHelper == null) {
                databaseHelper = new DatabaseHelper(this);
            }
            customList = databaseHelper.getCustomAffirmList();
        } catch (Exception e) {
        }
    }

    /**
     * An empty list shows the placeholder and hides the grid and floating button, and no adapter
     * is built, so on first load the grid gets a null adapter. A non-empty list gets the opposite
     * visibility and a new adapter with three callbacks.
     */
    private void setData(){
        try{
            if (customList.isEmpty()){
                cl_addYourOwn.setVisibility(View.VISIBLE);
                rec_sublist.setVisibility(View.GONE);
                floatButton.setVisibility(View.GONE);
            }else {

                cl_addYourOwn.setVisibility(View.GONE);
                rec_sublist.setVisibility(View.VISIBLE);
                floatButton.setVisibility(View.VISIBLE);
                subItemAdapter = new ownAffirmitemAdapter(this, OwnAffirmList.this,customList,null, new ownAffirmitemAdapter.action() {
                    @Override
                    public void sendinfo(CustomAffirmation customAffirmation) {
                        Intent intent = new Intent(OwnAffirmList.this, CustomAffirmationActivity.class);
                        intent.putExtra ( "type",2 );
                        intent.putExtra ( "class", customAffirmation);
                        startActivity(intent);
                    }

                    @Override
                    public void actiondelete(CustomAffirmation customAffirmation) {
                        try {
                            if (databaseHelper == null) {
                                databaseHelper = new DatabaseHelper(OwnAffirmList.this);
                            }
                            // Removes the first entry whose id matches, refreshes the adapter, and
                            // deletes the row locally. If that was the last item, it switches to
                            // the placeholder; break ends the scan because the list has just
                            // shifted.
                            for (int i = 0; i < customList.size(); i++) {
                                if (customList.get(i).getId().equals(customAffirmation.getId())) {
                                    customList.remove(i);
                                    subItemAdapter.updateOwnAffermation(customList,null);
                                    databaseHelper.deleteCustomAffirm(customAffirmation);
                                    if (customList.isEmpty()) {
                                        cl_addYourOwn.setVisibility(View.VISIBLE);
                                        rec_sublist.setVisibility(View.GONE);
                                        floatButton.setVisibility(View.GONE);
                                    }
                                    break;
                                }
                            }

                            // The Firestore document id is read from the pref_delete preference.
                            // The remote delete at UserData/{uid}/CustomAffirmation/{path} runs
                            // only when connected, and its success and failure listeners do
                            // nothing.
                            String path = prefValues.getSharedPreferencesDefault("pref_delete");

                            if (App.isInternetConnected(OwnAffirmList.this)) {
                                // An exception here, such as one from having no signed-in user,
                                // ends in the surrounding catch after the local delete has already
                                // happened.
                                if (FirebaseAuth.getInstance().getCurrentUser().getUid() != null) {
                                    String ud = FirebaseAuth.getInstance().getCurrentUser().getUid();
                                        db.collection("UserData").document(ud).collection("CustomAffirmation").document(path).delete()
                                                .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                    @Override
                                                    public void onSuccess(Void aVoid) {

                                                    }
                                                })
                                                .addOnFailureListener(new OnFailureListener() {
                                                    @Override
                                                    public void onFailure(@NonNull Exception e) {
                                                    }
                                                });

                                }
                            }
                        } catch (Exception e) {}
                    }

                    @Override
                    public void action_Rv_Click() {
                        prefValues.setSharedPreferencesDefault ( "disp_class","OwnAffirm");
                        prefValues.setSharedPreferencesDefault("Navigate","customCardView");
                        Intent intent = new Intent(OwnAffirmList.this, HomeActivity.class);
                        startActivity(intent);
                    }
                });
            }
            // The layout manager and adapter are applied in both branches; fixed size tells
            // RecyclerView that changes to its items do not alter its own size.
            rec_sublist.setHasFixedSize(true);
            rec_sublist.setLayoutManager(new GridLayoutManager(this, 3));
            rec_sublist.setAdapter(subItemAdapter);
        }catch (Exception e){}


    }
}
