/*
 * Drives MyGLRenderer and Cubo against a mock GL10 under Robolectric and checks the GL calls they
 * make and how the renderer's fields change. JUnit creates a new test instance for each test, so
 * every test starts with a fresh renderer and mock.
 */
package com.example.ejemploogl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.mockito.AdditionalMatchers.eq;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// El GL10 es un mock de Mockito: aquí no hay GPU
@RunWith(RobolectricTestRunner.class)
public class MyGLRendererTest {

    private final GL10 gl = mock(GL10.class);
    private final MyGLRenderer renderer = new MyGLRenderer(RuntimeEnvironment.getApplication());

    @Test
    public void unFotogramaDibujaSieteCubosYAvanzaElAngulo() {
        renderer.signo = 1;
        renderer.onDrawFrame(gl);

        ArgumentCaptor<Buffer> indices = ArgumentCaptor.forClass(Buffer.class);
        // Seven draws of 36 byte indices each; the captor keeps every index buffer in call order.
        verify(gl, times(7)).glDrawElements(eq(GL10.GL_TRIANGLES), eq(36),
                eq(GL10.GL_UNSIGNED_BYTE), indices.capture());
        // seis con cubo y el último con cubo2
        List<Buffer> cubos = indices.getAllValues();
        for (int i = 1; i < 6; i++) {
            assertSame(cubos.get(0), cubos.get(i));
        }
        assertNotSame(cubos.get(0), cubos.get(6));
        verify(gl, times(4)).glLoadIdentity();
        // Together with the signo test, one frame moves angulo by 4 times signo: it ends at 4 here
        // with signo 1, goes from 10 to 6 with -1, and stays put with 0.
        assertEquals(4f, renderer.angulo, 0);
    }

    @Test
    public void rotacionEligeElEjeDelGiro() {
        float[][] ejes = {{1, 0, 0}, {0, 1, 0}, {0, 0, 1}};
        for (int r = 0; r < 3; r++) {
            // A fresh mock for each axis makes times(4) count only that one frame's rotations.
            GL10 gl = mock(GL10.class);
            renderer.rotacion = r;
            renderer.angulo = 30;
            renderer.onDrawFrame(gl);
            verify(gl, times(4)).glRotatef(30f, ejes[r][0], ejes[r][1], ejes[r][2]);
        }
        // A rotacion of 3 matches none of the three axes, and the frame makes no glRotatef call
        // with angle 30; only this frame ran on the field mock, so never covers just this frame.
        renderer.rotacion = 3;
        renderer.onDrawFrame(gl);
        verify(gl, never()).glRotatef(eq(30f), anyFloat(), anyFloat(), anyFloat());
    }

    @Test
    public void signoMarcaElSentidoOLoDetiene() {
        renderer.angulo = 10;
        renderer.signo = -1;
        renderer.onDrawFrame(gl);
        assertEquals(6f, renderer.angulo, 0);
        renderer.signo = 0;
        renderer.onDrawFrame(gl);
        assertEquals(6f, renderer.angulo, 0);
    }

    @Test
    public void onSurfaceChangedFijaVistaYPerspectiva() {
        // Half the near-plane height at distance 0.1 for a 60-degree vertical field of view; the
        // horizontal bounds scale it by the aspect ratio, 800/400 = 2.
        float arriba = (float) (0.1 * Math.tan(Math.toRadians(30)));
        renderer.onSurfaceChanged(gl, 800, 400);
        verify(gl).glViewport(0, 0, 800, 400);
        // The two-argument eq is the AdditionalMatchers float match within a delta, while the
        // one-argument eq matches exactly.
        verify(gl).glFrustumf(eq(-2 * arriba, 1e-6f), eq(2 * arriba, 1e-6f),
                eq(-arriba, 1e-6f), eq(arriba, 1e-6f), eq(0.1f), eq(100f));

        // A zero height is raised to 1 in both the viewport and the aspect ratio, giving 800; 800
        // times arriba carries more float rounding, hence the looser 1e-3 delta on those bounds.
        renderer.onSurfaceChanged(gl, 800, 0);
        verify(gl).glViewport(0, 0, 800, 1);
        verify(gl).glFrustumf(eq(-800 * arriba, 1e-3f), eq(800 * arriba, 1e-3f),
                eq(-arriba, 1e-6f), eq(arriba, 1e-6f), eq(0.1f), eq(100f));
    }

    @Test
    public void cuboDaOchoEsquinasEnMasMenosUnoY36Indices() {
        new Cubo().draw(gl);

        ArgumentCaptor<Buffer> vertices = ArgumentCaptor.forClass(Buffer.class);
        verify(gl).glVertexPointer(eq(3), eq(GL10.GL_FLOAT), eq(0), vertices.capture());
        FloatBuffer v = (FloatBuffer) vertices.getValue();
        Set<String> esquinas = new HashSet<>();
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 3; j++) {
                // Every coordinate must be ±1, and the string set then shows that all eight
                // corners differ, so the buffer holds each cube corner exactly once.
                assertEquals(1f, Math.abs(v.get(i * 3 + j)), 0);
            }
            esquinas.add(v.get(i * 3) + "," + v.get(i * 3 + 1) + "," + v.get(i * 3 + 2));
        }
        assertEquals(8, esquinas.size());
        verify(gl).glDrawElements(eq(GL10.GL_TRIANGLES), eq(36), eq(GL10.GL_UNSIGNED_BYTE), any());
    }
}
