/*
 * Pairs an index with its display text, so whoever receives a choice can tell which entry was
 * tapped from pos alone, without comparing text.
 */
package com.miriria.base_self_innovate.model;

/**
 * One choice of a list dialog: its position and its text.
 */
public class SelectModel {
    public int pos;
    public String name;

    public SelectModel(int pos, String name) {
        this.pos = pos;
        this.name = name;
    }

    public int getPos() {
        return pos;
    }
}
