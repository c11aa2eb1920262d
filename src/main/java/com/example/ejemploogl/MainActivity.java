/*
 * Shows one MyGLSurfaceView as the whole content of the activity and forwards the activity's pause
 * and resume to it.
 */
package com.example.ejemploogl;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    /**
     * Set in onCreate, which the lifecycle always runs before onPause and onResume.
     */
    private MyGLSurfaceView vista;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // La vista crea el renderer y lo pone en marcha
        vista = new MyGLSurfaceView(this);
        setContentView(vista);
    }

    // GLSurfaceView necesita saber cuándo se pausa y se reanuda la actividad
    @Override
    protected void onPause() {
        super.onPause();
        vista.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        vista.onResume();
    }
}
