/*
 * Fragment that requests the weather for a fixed city once its view exists and shows the outcome
 * in a short Toast. The subscription is kept so onDestroyView can dispose it. A status of 200
 * shows the temperature, and any other status or an error shows an apology.
 */
package com.seldato.ula;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import io.reactivex.disposables.Disposable;

public class WeatherFragment extends Fragment {
    private Disposable request;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_weather, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs the request while the view exists. Every result reaches either handleSuccess or
        // handleError.
        request = new WeatherRepo().getWeather("Kiev")
                .subscribe(this::handleSuccess, this::handleError);
    }

    @Override
    public void onDestroyView() {
        // Disposing ends the pending request so no handler shows a Toast after the view is gone;
        // the field is set only once onViewCreated has run.
        request.dispose();
        super.onDestroyView();
    }

    private void handleSuccess(final WeatherModel weatherData) {
        if(weatherData.getCode() == 200){
            Toast.makeText(getContext(), "Temp is " + weatherData.getMain().getTemp(), Toast.LENGTH_SHORT).show();
        }
        else{
            Toast.makeText(getContext(), "Sorry, error " + weatherData.getCode(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * A failed request shows the Throwable's message in place of a status code.
     */
    private void handleError(final Throwable t) {
        Toast.makeText(getContext(), "Sorry, error " + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
