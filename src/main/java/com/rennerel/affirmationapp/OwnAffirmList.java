/*
 * Lists the user's custom affirmations in a three-column grid. onCreate loads every entry from
 * AffirmationRepository, looks up the views and animates the empty-state image. It then either
 * shows the "add your own" layout with the grid and float button hidden, or builds an
 * AffirmListAdapter whose item events go to AffirmItemListener. The create, back and float buttons
 * get listener classes that receive this activity. Each stage has its own try, so one failure
 * still lets later stages run.
 */
package com.rennerel.affirmationapp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;

import common.AddButtonClickListener;
import common.AffirmationModel;
import common.AffirmationRepository;
import common.BackButtonClickListener;
import common.FloatButtonClickListener;

import g.h_2;

import images.ImageAnimator;

import preferences.PrefsHelper;

import java.util.ArrayList;

public class OwnAffirmList extends h_2 {

    public ArrayList<AffirmationModel> affirmations;
    public RecyclerView sublistView;
    public com.rennerel.affirmationapp.AffirmListAdapter adapter;

    public AffirmationRepository repo;
    public ImageView floatButton;
    public ConstraintLayout addOwnLayout;
    public ImageView emptyImage;
    public PrefsHelper prefs;
    public RelativeLayout createButton;
    public RelativeLayout backLayout;
    public FirebaseFirestore firestore;
    public App app;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_lists);
        try {
            getIntent().getIntExtra("type",1);
            repo = new AffirmationRepository(this);
        }catch (Exception e){}
        try{
            app = new App();
            affirmations =repo.getAll();
            prefs = new PrefsHelper(getApplicationContext());
            sublistView = (RecyclerView)findViewById(R.id.rec_sublist);
            addOwnLayout=findViewById(R.id.cl_addYourOwn);
            createButton=findViewById(R.id.rlCreate);
            ConstraintLayout recyclerView=findViewById(R.id.cl_recyclerview);
            backLayout = findViewById(R.id.rv_rl_imgBack);
            floatButton = findViewById(R.id.floatButton);
            emptyImage = findViewById(R.id.imageownAffirm);
            firestore=FirebaseFirestore.b();
            ImageAnimator imageAnimator=new ImageAnimator(this);
            imageAnimator.animate(emptyImage);

        }catch (Exception e){}
        // If the first try failed before repo was assigned, the repository is created here. The
        // list is loaded again either way, so affirmations reflects the repository even when the
        // earlier load threw.
        try {
            if(repo==null){
                repo = new AffirmationRepository(this);
            }
            affirmations =  repo.getAll();
        }catch (Exception e){}
        try{
            // A null list throws here, which skips both the visibility choice and the grid setup
            // below.
            if(affirmations.isEmpty()){
                //empty layout will show
                addOwnLayout.setVisibility(View.VISIBLE);
                sublistView.setVisibility(View.GONE);
                floatButton.setVisibility(View.GONE);

            }else{
                addOwnLayout.setVisibility(View.GONE);
                sublistView.setVisibility(View.VISIBLE);
                floatButton.setVisibility(View.VISIBLE);
                adapter = new com.rennerel.affirmationapp.AffirmListAdapter(
                        this,
                        this,
                        affirmations,
                        null,
                        new AffirmItemListener(this)
                );
            }
            // The layout manager and adapter are set in both branches; when the list is empty,
            // adapter is still null, which leaves the hidden grid without an adapter.
            sublistView.setHasFixedSize(true);
            // With three columns, seven entries fill rows of three, three and one.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            sublistView.setLayoutManager(layoutManager);
            sublistView.setAdapter(adapter);
        }catch (Exception e){}
        try{
            createButton.setOnClickListener(new AddButtonClickListener(this));
            backLayout.setOnClickListener(new BackButtonClickListener(this));
            floatButton.setOnClickListener(new FloatButtonClickListener(this));
        }catch (Exception e){}
    }
}
