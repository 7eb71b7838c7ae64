/*
 * Serializable plain record for one audio file: id, path, display name, duration, artist, size,
 * type and last-modified value. Being Serializable lets it travel whole inside an Intent or
 * Bundle. Every field is mutable, and unset fields stay null or 0.
 */
package com.brarefen.common.entity;

import java.io.Serializable;

/**
 * 音频信息，作为intent extra "audio" 返回
 */
public class AudioInfo implements Serializable {
    private long id;
    private String path;
    private String name;
    /**
     * Held as display text rather than as a number; the list adapter puts it straight into a
     * TextView.
     */
    private String duration;
    private String artist;
    private long size;
    private String type;
    private long lastModified;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }
}
