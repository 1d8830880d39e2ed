/*
 * Holds the quiz data as three parallel arrays indexed by the same question number: question
 * texts, four choices per question and the correct answer text. The getters only index these
 * arrays. MainActivity reads all of them with one index, so row i of each array must describe the
 * same question. No getter checks its argument, and an out-of-range number throws
 * ArrayIndexOutOfBoundsException.
 */
package com.fendenex.tatasurya;

public class pertanyaan {
    /**
     * Public because MainActivity uses its length as the upper bound for random indices.
     */
    public String mPertanyaan[] = {
        "Urutan planet pertama di tata surya?",
        "Urutan planet kedua di tata surya?",
        "Urutan planet ketiga di tata surya?",
        "Urutan planet keempat di tata surya?",
        "Urutan planet kelima di tata surya?",
        "Urutan planet keeman di tata surya?",
        "Urutan planet ketujuh di tata surya?",
        "Urutan planet kedelapan di tata surya?",
        "Urutan planet kesembilan di tata surya?",
    };
    /**
     * Each row needs at least four entries, since the four getters read columns 0 to 3. A row's
     * correct answer must appear spelled exactly as in mCorrectJawaban to be clickable; row 8
     * contains "pluto", matching entry 8.
     */
    private String mPilihan[][] = {
            //pilihan jawaban disini
            {"mercury", "venus", "mars", "saturnus"},
            {"jupiter", "venus", "bumi", "neptunus"},
            {"bumi", "jupiter", "pluto", "venus"},
            {"jupiter", "saturnus", "mars", "bumi"},
            {"jupiter", "pluto", "mercury", "bumi"},
            {"uranus", "venus", "mars", "saturnus"},
            {"saturnus", "pluto", "uranus", "bumi"},
            {"venus", "neptunus", "mars", "pluto"},
            {"mercury", "venus", "mars", "pluto"},
    };
    private String mCorrectJawaban[] ={
        //jawaban benar disini
            "mercury",
            "venus",
            "bumi",
            "mars",
            "jupiter",
            "saturnus",
            "uranus",
            "neptunus",
            "pluto"
    };
    public String getPertanyaan(int nomor){
        String pertanyaan = mPertanyaan[nomor];
        return pertanyaan;
    }
    public String getPilihan1(int jawaban){
        String pilihan = mPilihan[jawaban][0];
        return pilihan;
    }
    public String getPilihan2(int jawaban){
        String pilihan = mPilihan[jawaban][1];
        return pilihan;
    }
    public String getPilihan3(int jawaban){
        String pilihan = mPilihan[jawaban][2];
        return pilihan;
    }
    public String getPilihan4(int jawaban){
        String pilihan = mPilihan[jawaban][3];
        return pilihan;
    }
    /**
     * The returned text is what MainActivity compares against button labels.
     */
    public String getCorrectJawaban(int corect){
        String pilihan = mCorrectJawaban[corect];
        return pilihan;
    }
}
