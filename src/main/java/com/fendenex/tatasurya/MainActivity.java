/*
 * Runs a multiple-choice quiz screen. onCreate binds the question text, score text and four answer
 * buttons, then shows a random question through updatePertanyaan, which also stores the expected
 * answer in mJawab. Each button's listener compares its own label with mJawab: a match adds a
 * point, refreshes the score and draws another random question, and a mismatch calls GameOver.
 * GameOver shows a dialog with the score that either starts a fresh MainActivity or finishes this
 * one.
 */
package com.fendenex.tatasurya;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class MainActivity extends AppCompatActivity {
    /**
     * Source of question indices; it is created in onCreate, so it must exist before the first
     * updatePertanyaan call.
     */
    Random r;
    private pertanyaan mPertanyaan = new pertanyaan();
    /**
     * Expected answer for the question on screen, compared with a button label by exact,
     * case-sensitive string equality.
     */
    private String mJawab;
    /**
     * Score, one point per correct click; a new game gets zero only because it is a new activity
     * instance.
     */
    private int mNilai = 0;
    /**
     * Taken from the question array; with nine questions, r.nextInt(9) yields 0 to 8, so every
     * drawn index is valid while the other arrays keep the same length.
     */
    private int mPertanyaanLenght = mPertanyaan.mPertanyaan.length;
    TextView nilai;
    TextView pertanyaan;
    Button jawab1;
    Button jawab2;
    Button jawab3;
    Button jawab4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        r = new Random();

        jawab1 = findViewById(R.id.jawab1);
        jawab2 = findViewById(R.id.jawab2);
        jawab3 = findViewById(R.id.jawab3);
        jawab4 = findViewById(R.id.jawab4);

        nilai = findViewById(R.id.nilai);
        pertanyaan = findViewById(R.id.pertanyaan);
        // Shows the starting score, "Nilai:0".
        nilai.setText("Nilai:"+mNilai);
        updatePertanyaan(r.nextInt(mPertanyaanLenght));

        jawab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matching is by label text, so the correct answer's position does not matter; for
                // index 3 the choices are jupiter, saturnus, mars, bumi and the answer is mars, so
                // only jawab3 scores.
                if (jawab1.getText().toString().equals(mJawab)){
                    mNilai = mNilai+1;
                    nilai.setText("Nilai:"+mNilai);
                    updatePertanyaan(r.nextInt(mPertanyaanLenght));
                }else {
                    GameOver();
                }
            }
        });

        jawab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(jawab2.getText().toString().equals(mJawab)){
                    mNilai = mNilai+1;
                    nilai.setText("Nilai:"+mNilai);
                    updatePertanyaan(r.nextInt(mPertanyaanLenght));
                }else {
                    GameOver();
                }
            }
        });

        jawab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(jawab3.getText().toString().equals(mJawab)){
                    mNilai = mNilai+1;
                    nilai.setText("Nilai:"+mNilai);
                    updatePertanyaan(r.nextInt(mPertanyaanLenght));
                }else{
                    GameOver();
                }
            }
        });

        jawab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(jawab4.getText().toString().equals(mJawab)){
                    mNilai = mNilai+1;
                    nilai.setText("Nilai:"+mNilai);
                    updatePertanyaan(r.nextInt(mPertanyaanLenght));
                }else{
                    GameOver();
                }
            }
        });
    }
    /**
     * The one index, nomor, is used for the
     * question, all four choices and the answer, so those arrays must stay aligned row by row.
     */
    private void updatePertanyaan(int nomor){
        pertanyaan.setText(mPertanyaan.getPertanyaan(nomor));
        jawab1.setText(mPertanyaan.getPilihan1(nomor));
        jawab2.setText(mPertanyaan.getPilihan2(nomor));
        jawab3.setText(mPertanyaan.getPilihan3(nomor));
        jawab4.setText(mPertanyaan.getPilihan4(nomor));

        mJawab = mPertanyaan.getCorrectJawaban(nomor);
    }
    private void GameOver(){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        // With setCancelable(false), back or an outside touch does not dismiss the dialog; the
        // player must pick one of its two buttons.
        dialogBuilder.setMessage("Game Over Scor Anda"+ mNilai)
                .setCancelable(false)
                .setPositiveButton("NEW GAME", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The new instance starts its fields over, so the score returns to zero.
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    }
                })
                .setNegativeButton("EXIT", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes this activity.
                        finish();
                    }
                });
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }


}
