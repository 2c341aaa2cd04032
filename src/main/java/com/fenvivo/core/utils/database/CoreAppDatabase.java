package com.fenvivo.core.utils.database;

/**
 * The core part's database (accounts, sessions, catalogue, VIP, promotions, media). DBFlow finds it
 * by this class: InslikebaseGeneratedDatabaseHolder registers its tables under it, and the file is
 * named after it.
 */
public class CoreAppDatabase {
}
