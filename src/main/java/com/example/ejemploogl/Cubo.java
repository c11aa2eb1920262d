/*
 * Keeps a cube's corner positions, per-corner colours and triangle indices in direct buffers that
 * the constructor fills once. draw only points OpenGL ES 1.0 client-side arrays at those buffers
 * and issues one indexed draw, so one instance can be drawn any number of times.
 */
package com.example.ejemploogl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Un cubo sólido de -1 a 1 en cada eje, con un color en cada vértice.
 */
public class Cubo {
    private final FloatBuffer vertices;
    private final FloatBuffer colores;
    private final ByteBuffer indices;

    // Las ocho esquinas: 0-3 en la cara de atrás (z = -1), 4-7 en la de delante (z = 1)
    private static final float[] VERTICES = {
            -1, -1, -1,   1, -1, -1,   1, 1, -1,   -1, 1, -1,
            -1, -1, 1,    1, -1, 1,    1, 1, 1,    -1, 1, 1,
    };

    /**
     * Four RGBA floats per corner, in VERTICES order: R, G and B map the corner's x, y and z from
     * -1/1 to 0/1, e.g. corner 5 at (1, -1, 1) is (1, 0, 1).
     */
    private static final float[] COLORES = {
            0, 0, 0, 1,   1, 0, 0, 1,   1, 1, 0, 1,   0, 1, 0, 1,
            0, 0, 1, 1,   1, 0, 1, 1,   1, 1, 1, 1,   0, 1, 1, 1,
    };

    // Dos triángulos por cara
    private static final byte[] INDICES = {
            4, 5, 6, 4, 6, 7, // delante
            1, 0, 3, 1, 3, 2, // atrás
            0, 4, 7, 0, 7, 3, // izquierda
            5, 1, 2, 5, 2, 6, // derecha
            7, 6, 2, 7, 2, 3, // arriba
            0, 1, 5, 0, 5, 4, // abajo
    };

    public Cubo() {
        vertices = flotantes(VERTICES);
        colores = flotantes(COLORES);
        // One byte per index suffices because the largest is 7, and single bytes need no byte
        // order; each triple is wound counter-clockwise as seen from outside the cube.
        indices = ByteBuffer.allocateDirect(INDICES.length);
        indices.put(INDICES).position(0);
    }

    // OpenGL lee los arrays de buffers directos en el orden nativo
    private static FloatBuffer flotantes(float[] datos) {
        // Four bytes per float: VERTICES needs 24 floats (96 bytes), COLORES 32 floats (128
        // bytes).
        FloatBuffer buffer = ByteBuffer.allocateDirect(datos.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        // put leaves the position at the end, so rewinding is needed for GL to read from the first
        // value.
        buffer.put(datos).position(0);
        return buffer;
    }

    public void draw(GL10 gl) {
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertices);
        gl.glColorPointer(4, GL10.GL_FLOAT, 0, colores);
        // 36 indices make 12 triangles, two per face.
        gl.glDrawElements(GL10.GL_TRIANGLES, INDICES.length, GL10.GL_UNSIGNED_BYTE, indices);
        // Disabling both arrays afterwards stops later draws from reading this cube's arrays.
        gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }
}
