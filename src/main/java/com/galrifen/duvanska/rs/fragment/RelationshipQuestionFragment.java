/*
 * Backs a relationship question entry: once attached, the fragment injects its view model and
 * registers callbacks the model uses to start the camera and to show a stored photo. On view
 * creation it binds the layout, finds the image view, and writes the device location into the
 * model's question plot header. When no cached fix exists, it asks for one fresh fix instead.
 * takePhoto sends the camera output to a timestamped file, and onActivityResult loads that file
 * into the model and image view and records its URI.
 */
package com.galrifen.duvanska.rs.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.galrifen.duvanska.rs.MainActivity;
import com.galrifen.duvanska.rs.R;
import com.galrifen.duvanska.rs.databinding.FragmentRelationshipQuestionBinding;
import com.galrifen.duvanska.rs.modules.user.RelationshipQuestionViewModel;
import com.galrifen.duvanska.rs.mvvm.ViewModelBase;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class RelationshipQuestionFragment extends Fragment {
    private RelationshipQuestionViewModel viewModel;
    /**
     * Both listener fields are set at construction, before onAttach injects, so setupViewModel
     * never registers a null listener. This one receives a file name prefix from the model and
     * starts the camera.
     */
    private ViewModelBase.EventListener<String> takePicuter = this::takePhoto;

    /**
     * The view model passes a URI string, which is parsed and shown in ima. An entry saved without
     * a photo passes null, and ima stays empty.
     */
    private ViewModelBase.EventListener<String> loadPhoto = imageUri -> { if (imageUri != null) setImage(Uri.parse(imageUri)); };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection here sets viewModel before any setter or onCreateView uses it.
        inject();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    ImageView ima;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentRelationshipQuestionBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_relationship_question, container, false);
        binding.setViewModel(viewModel);
        ima = binding.getRoot().findViewById(R.id.iamge);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        getLastLocation();
        return binding.getRoot();
    }

    /**
     * Like the two setters below, this forwards to the model and needs injection to have run.
     */
    public void setId(int id) {
        viewModel.setId(id);
    }

    public void setPreview(boolean preview) {
        viewModel.setPreview(preview);
    }

    public void setQuestionPlotHeaderId(int questionPlotHeaderId) {
        viewModel.setQuestionPlotHeaderId(questionPlotHeaderId);
    }

    private void inject() {
        ((MainActivity) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Inject
    public void setupViewModel(ViewModelFactory factory) {
        viewModel = ViewModelProviders.of(this, factory)
                .get(RelationshipQuestionViewModel.class);
        // The model later calls these with a prefix or a stored URI string.
        viewModel.registerTakePicture(takePicuter);
        viewModel.registerLoadPicture(loadPhoto);
        viewModel.onArticleDoesNotContainBarcodeError.addListener(this::onArticleDoesNotContainBarcodeError);
    }

    private void onArticleDoesNotContainBarcodeError(Void aVoid) {
        _getLocation();
    }

    /**
     * takePhoto writes this before the camera starts, and onActivityResult reads it back. This
     * code takes the file location from here, not from the result intent.
     */
    private Uri imageUri;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 100 is the request code takePhoto uses. A cancelled capture skips everything and leaves
        // the previous picture in place.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            try {
                Bitmap imageInSD = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                viewModel.setBitmap(imageInSD);
                viewModel.setImageViewResource(ima, imageInSD);
                // Reached only if loading worked, so a failed read never records the URI. The
                // string form is what loadPhoto parses back with Uri.parse.
                viewModel.getQuestionPlotHeader2().setPicture(imageUri.toString());
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Failed to load",
                        Toast.LENGTH_SHORT).show();
                Log.e("Camera", e.toString());
            }
        }

    }

    public void takePhoto(String prefix) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File output = getOutputMediaFile(prefix);
        // A null file means the folder could not be made. The camera is not started, and imageUri
        // keeps its old value.
        if (output == null) {
            Toast.makeText(getActivity(), "Failed to create the picture file",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        imageUri = Uri.fromFile(output);

        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(takePictureIntent, 100);
    }

    private File getOutputMediaFile(String prefix) {
        // Photos go to a CameraDemo folder inside the shared public Pictures directory.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "CameraDemo");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The name is the prefix, then yyyyMMdd_HHmmss, then .jpg. Two captures with the same
        // prefix in the same second get the same path, and the later one overwrites the file.
        return new File(mediaStorageDir.getPath() + File.separator + prefix + timeStamp + ".jpg");
    }

    FusedLocationProviderClient mFusedLocationClient;

    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        // Returns the cached fix, which can be null even when the task succeeds.
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(
                        new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(@NonNull Task<Location> task) {
                                Location location = task.isSuccessful() ? task.getResult() : null;
                                // No cached fix, or the task failed, so ask for one fresh
                                // high-accuracy update instead.
                                if (location == null) {
                                    requestNewLocationData();
                                } else {
                                    // Coordinates are stored as Double.toString text: 45.25 gives
                                    // "45.25", while 0.0001 gives "1.0E-4".
                                    viewModel.getQuestionPlotHeader2().setLatituda(Double.toString(location.getLatitude()));
                                    viewModel.getQuestionPlotHeader2().setLongituda(Double.toString(location.getLongitude()));
                                }
                            }
                        }
                );
    }

    @SuppressLint("MissingPermission")
    private void requestNewLocationData() {

        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Zero intervals with a single update ask for one fix as soon as it is available; updates
        // then stop on their own.
        mLocationRequest.setInterval(0);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // This is called from a task completion listener, which runs on the main thread, so
        // Looper.myLooper() is the main looper and the callback runs there.
        mFusedLocationClient.requestLocationUpdates(
                mLocationRequest, mLocationCallback,
                Looper.myLooper()
        );

    }

    /**
     * With one update requested, this fires once and fills the same two header fields as the
     * cached path.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {

        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location mLastLocation = locationResult.getLastLocation();
            viewModel.getQuestionPlotHeader2().setLatituda(Double.toString(mLastLocation.getLatitude()));
            viewModel.getQuestionPlotHeader2().setLongituda(Double.toString(mLastLocation.getLongitude()));
        }
    };

    /**
     * Only IOException is caught. On it, the trace is printed and the image view keeps what it
     * showed.
     */
    public void setImage(Uri imageUri) {
        try {
            Bitmap imageInSD = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
            viewModel.setBitmap(imageInSD);
            viewModel.setImageViewResource(ima, imageInSD);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void _getLocation() {
    }

}
