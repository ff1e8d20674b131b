package com.ixranix.utils;

/**
 * Interfaz que comunica con la actividad contenedora la respuesta al dialogo de votar
 *
 */
public interface VoteDialogListener {

	public void onVoteYes();

	public void onVoteNo();
}
