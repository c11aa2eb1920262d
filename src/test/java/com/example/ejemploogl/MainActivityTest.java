/*
 * Robolectric tests that run MainActivity through its full start-up, take the surface view it set
 * as content and dispatch synthetic multi-touch events to it. They then read the renderer's fields
 * to check how the number of fingers steers signo and rotacion. The @Before method gives each test
 * a fresh activity.
 */
package com.example.ejemploogl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity actividad;
    private MyGLSurfaceView vista;

    @Before
    public void arranca() {
        actividad = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup contenido = actividad.findViewById(android.R.id.content);
        // setContentView makes the view the only child of the content frame.
        vista = (MyGLSurfaceView) contenido.getChildAt(0);
    }

    @Test
    public void elArranqueMuestraLaVistaConSuRenderer() {
        // GLSurfaceView keeps the renderer passed to setRenderer in its private mRenderer, so this
        // proves the view registered the same renderer it exposes.
        assertSame(vista.renderer, ReflectionHelpers.getField(vista, "mRenderer"));
        assertEquals(34, actividad.getApplicationInfo().targetSdkVersion);
    }

    private void toca(int dedos) {
        toca(dedos, MotionEvent.ACTION_MOVE);
    }

    /**
     * Builds one event with pointer ids 0 to dedos-1 at x = 0, 10, 20 and so on, with pressure and
     * size 1, and requires the view to consume it.
     */
    private void toca(int dedos, int accion) {
        MotionEvent.PointerProperties[] propiedades = new MotionEvent.PointerProperties[dedos];
        MotionEvent.PointerCoords[] coordenadas = new MotionEvent.PointerCoords[dedos];
        for (int i = 0; i < dedos; i++) {
            propiedades[i] = new MotionEvent.PointerProperties();
            propiedades[i].id = i;
            coordenadas[i] = new MotionEvent.PointerCoords();
            coordenadas[i].x = 10 * i;
        }
        MotionEvent evento = MotionEvent.obtain(0, 0, accion, dedos,
                propiedades, coordenadas, 0, 0, 1, 1, 0, 0, 0, 0);
        assertTrue(vista.dispatchTouchEvent(evento));
        // Returns the event to the framework's pool once it has been dispatched.
        evento.recycle();
    }

    @Test
    public void elNumeroDeDedosMarcaElSentido() {
        toca(2);
        assertEquals(-1, vista.renderer.signo);
        toca(3);
        assertEquals(1, vista.renderer.signo);
        toca(1);
        assertEquals(0, vista.renderer.signo);
    }

    @Test
    public void cuatroDedosPasanAlSiguienteEje() {
        // A pointer-down action that carries pointer index 3 in its index bits, meaning the fourth
        // finger has just touched.
        int cuartoDedo =
                MotionEvent.ACTION_POINTER_DOWN | (3 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        vista.renderer.angulo = 50;
        // The first fourth-finger press sets rotacion to 2 and clears angulo from 50 to 0; the
        // second press sets rotacion to 0.
        toca(4, cuartoDedo);
        assertEquals(2, vista.renderer.rotacion);
        assertEquals(0f, vista.renderer.angulo, 0);
        // Moving the four fingers keeps the axis.
        toca(4);
        toca(4);
        assertEquals(2, vista.renderer.rotacion);
        toca(4, cuartoDedo);
        assertEquals(0, vista.renderer.rotacion);
    }
}
