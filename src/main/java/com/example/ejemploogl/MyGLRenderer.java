package com.example.ejemploogl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws four cube groups. Each group starts again from identity and gets the same tilt and spin,
 * so they turn as one model.
 */
public class MyGLRenderer implements GLSurfaceView.Renderer {
    /**
     * angulo is in degrees. signo and rotacion are written by the touch handler, and signo 0 holds
     * the model still. angulo, signo and rotacion are volatile, as the touch handler runs on the UI
     * thread and onDrawFrame on the GL thread.
     */
    volatile float angulo = 0;
    float velocidad = 4;
    volatile int signo = 0;
    volatile int rotacion = 1;

    private Cubo cubo = new Cubo();
    private Cubo cubo2 = new Cubo();
    private Cubo cubo3 = new Cubo();

    public MyGLRenderer(Context context) {

    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        gl.glClearDepthf(1.0f);
        gl.glEnable(GL10.GL_DEPTH_TEST); // enables depth testing
        gl.glDepthFunc(GL10.GL_LEQUAL); // the type of depth testing to do
        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
        gl.glShadeModel(GL10.GL_SMOOTH); // enables smooth color shading
        gl.glDisable(GL10.GL_DITHER); // disable dithering
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
            if (height == 0) height = 1;   // To prevent divide by zero
            float aspect = (float)width / height;

            // Set the viewport (display area) to cover the entire window
            gl.glViewport(0, 0, width, height);

            // Setup perspective projection, with aspect ratio matches viewport
            gl.glMatrixMode(GL10.GL_PROJECTION); // Select projection matrix
            gl.glLoadIdentity();                 // Reset projection matrix
            // Use perspective projection
            GLU.gluPerspective(gl, 60, aspect, 0.1f, 100.f);

            gl.glMatrixMode(GL10.GL_MODELVIEW);  // Select model-view matrix
            gl.glLoadIdentity();                 // Reset
    }

            @Override
            public void onDrawFrame(GL10 gl) {
                gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
            // Each group restarts from identity, so one group's transforms never carry into the
            // next.
            gl.glLoadIdentity();                     // Reset current model-view matrix

                // A z of -13 keeps the model between the near plane (0.1) and the far plane (100)
                // set in onSurfaceChanged.
                gl.glTranslatef(0.0f, 0.0f, -13f);

                // The fixed 20 degree tilt about x comes before the spin, so the spin axis is
                // taken in the tilted frame.
                gl.glRotatef(20.0f, 1.0f, 0, 0);
                // rotacion picks the spin axis: 0 is x, 1 is y, 2 is z. Any other value skips the
                // spin.
                switch(rotacion) {
                    case 0:
                        gl.glRotatef(angulo, 1.0f, 0, 0);
                        break;
                    case 1:
                        gl.glRotatef(angulo, 0, 1.0f, 0);
                        break;
                    case 2:
                        gl.glRotatef(angulo, 0, 0, 1.0f);
                        break;
                }



                gl.glScalef(2.5f,0.2f,0.2f);
                // The translate follows the scale, so 15 is in scaled units: 15 * 0.2 = 3 units
                // up.
                gl.glTranslatef(0, 15, 0);

                cubo.draw(gl);

            gl.glLoadIdentity();                     // Reset current model-view matrix

                gl.glTranslatef(0.0f, 0.0f, -13f);

                gl.glRotatef(20.0f, 1.0f, 0, 0);

            switch(rotacion) {
                case 0:
                    gl.glRotatef(angulo, 1.0f, 0, 0);
                    break;
                case 1:
                    gl.glRotatef(angulo, 0, 1.0f, 0);
                    break;
                case 2:
                    gl.glRotatef(angulo, 0, 0, 1.0f);
                    break;
            }
                gl.glScalef(2.5f,0.2f,0.2f);
                // Same scaled units as the first group: -15 * 0.2 = 3 units down.
                gl.glTranslatef(0, -15, 0);

                cubo.draw(gl);

            gl.glLoadIdentity();                     // Reset current model-view matrix

                gl.glTranslatef(0.0f, 0.0f, -13f);

                gl.glRotatef(20.0f, 1.0f, 0, 0);
                switch(rotacion) {
                case 0:
                    gl.glRotatef(angulo, 1.0f, 0, 0);
                    break;
                case 1:
                    gl.glRotatef(angulo, 0, 1.0f, 0);
                    break;
                case 2:
                    gl.glRotatef(angulo, 0, 0, 1.0f);
                    break;
            }

                gl.glScalef(1f,1f,1f);
                cubo.draw(gl);

                // Scales compound within this group: (0.5, 2, 0.5) after this line, then (0.125,
                // 3, 0.125) after the next scale.
                gl.glScalef(0.5f,2f,0.5f);
                cubo.draw(gl);

                gl.glScalef(0.25f,1.5f,0.25f);
                // At a compounded x scale of 0.125, this moves 15 * 0.125 = 1.875 units along x.
                gl.glTranslatef(15, 0, 0);
                cubo.draw(gl);

                gl.glScalef(1f,0.125f,0.125f);
                // The total scale is now (0.125, 0.375, 0.015625), so this moves 3 * 0.375 = 1.125
                // units up.
                gl.glTranslatef(0, 3, 0);
                cubo.draw(gl);



            gl.glLoadIdentity();                     // Reset current model-view matrix

                gl.glTranslatef(0.0f, 0.0f, -13f);

                gl.glRotatef(20.0f, 1.0f, 0, 0);
                // Here the scale comes before the spin, so the spin acts inside the scaled frame.
                gl.glScalef(0.125f, 3f,0.125f);
            switch(rotacion) {
                case 0:
                    gl.glRotatef(angulo, 1.0f, 0, 0);
                    break;
                case 1:
                    gl.glRotatef(angulo, 0, 1.0f, 0);
                    break;
                case 2:
                    gl.glRotatef(angulo, 0, 0, 1.0f);
                    break;
            }
                gl.glTranslatef(-15, 0, 0);
                cubo2.draw(gl);


                // This runs once per frame. signo of 1 or -1 changes the angle by 4 degrees either
                // way, and 0 stops it.
                synchronized (this) {
                    angulo += velocidad*signo;
                }
            }
        }
