/*
 * Serves two roles, chosen by constructor, that reuse the same four fields. The no-argument form
 * keeps a linked chain of arrays: head is the first node, tail is the node being filled, add
 * appends to it and containsMatch scans it. The writer form keeps a BatchWriter in head. Its c
 * method appends each body read from a stream to that writer as a comma-separated list, using
 * capacity as the running byte total and size as the body count.
 */
package app.ime.base;

import app.state.PayloadCodec;

import batch.BatchWriter;

import com.segment.analytics.c0_2;
import com.segment.analytics.r_2;

import functions.ElementPredicate;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;

public final class ChunkedWriter implements r_2 {
    public final Object head;
    public int size;
    public Object tail;
    public int capacity;

    public ChunkedWriter() {
        this.capacity = 4;
        // Each node holds capacity elements plus one extra last slot that links to the next node,
        // so the first node has 4 element slots and slot 4 is the link.
        this.head = new Object[5];
        this.tail = head;
    }

    public ChunkedWriter(BatchWriter writer, PayloadCodec codec) {
        this.head = writer;
        this.tail = codec;
    }

    public final void add(Object val) {
        int N = this.capacity;
        int size = this.size;
        // When tail is full, a fresh node is chained from its link slot and filling restarts at
        // index 0.
        if (size == N) {
            Object[] newNode = new Object[N + 1];
            ((Object[])tail)[N] = newNode;
            this.tail = newNode;
            size = 0;
        }
        ((Object[])tail)[size] = val;
        this.size = size + 1;
    }

    /**
     * Visits the stored elements in order and stops at the first one the predicate accepts.
     */
    public final void containsMatch(ElementPredicate lambda) {
        Object[] currNode = (Object[])head;
        int N = this.capacity;
        while (currNode != null) {
            for (int i = 0; i < N; i++) {
                Object obj = currNode[i];
                if (obj == null) {
                    // A null slot marks the end of the filled part. The outer loop then follows
                    // the link slot, which is still null past the last node, and ends the scan.
                    break;
                } else {
                    if (lambda.test(obj)) {
                        return;
                    }
                }
            }
            currNode = (Object[])currNode[N];
        }
    }



    @Override
    public final boolean c(InputStream in, int lengthBody) throws IOException {
        int maxBatchBodyLength = 475000;
        // Example: with 474000 bytes already counted, a 2000-byte body makes 476000, which is over
        // the limit, so false is returned before anything is read from the stream.
        if (this.capacity + lengthBody > maxBatchBodyLength) {
            return false;
        }

        this.capacity += lengthBody;
        BatchWriter batcher = (BatchWriter)head;
        byte[] buffer = new byte[lengthBody];
        in.read(buffer, 0, lengthBody);
        String json = new String(buffer, c0_2.o).trim();
        // The first body is written bare; every later one is preceded by a comma, so the writer
        // holds a comma-separated sequence.
        if (batcher.hasPayloads) {
            ((BufferedWriter)batcher.writer).write(',');
        } else {
            batcher.hasPayloads = true;
        }
        ((BufferedWriter)batcher.writer).write(json);
        size += 1;
        return true;
    }
}
