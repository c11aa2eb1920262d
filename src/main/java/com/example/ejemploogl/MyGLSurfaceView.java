package com.example.ejemploogl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

public class MyGLSurfaceView extends GLSurfaceView {

    private final float TOUCH_SCALE_FACTOR = 180.0f / 320;
    MyGLRenderer renderer;

    public MyGLSurfaceView(Context context) {
        super(context);

        // Crea un renderer de OpenGL y asignarlo a la vista
        renderer = new MyGLRenderer(context);
        // The default continuous render mode calls onDrawFrame again and again, and that is what
        // advances angulo.
        setRenderer(renderer);

        // Solicita el foco y permite recibirlo en modo táctil.
        requestFocus();
        setFocusableInTouchMode(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        // The finger count drives the renderer: 1 stops the spin, 2 and 3 set opposite directions,
        // a fourth finger going down moves to the next axis.
        switch (evt.getPointerCount()) {
            case 1: // uno
                renderer.signo=0;
                break;
            case 2: // dos
                renderer.signo = -1; //clockwise
                break;
            case 3: // tres
                renderer.signo = 1; //anticlockwise
                break;
            case 4: // cuatro
                // Only the fourth finger going down moves the axis, not each move of the gesture.
                // Mod 3 keeps rotacion within the 0..2 cases, so 2 wraps to 0. The angle restarts
                // on the new axis, under the renderer's lock so a frame can't undo the reset.
                if (evt.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                    synchronized (renderer) {
                        renderer.rotacion = (renderer.rotacion+1)%3;
                        renderer.angulo = 0;
                    }
                }
                break;
        }
        // Returning true consumes the event, so the rest of the gesture keeps coming here.
        return true;
    }
}
