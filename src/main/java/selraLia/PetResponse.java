package selraLia;

public class PetResponse extends talroTra.talroTra_2<PetResponse.Data> {

    public static class Data {

        @torleLia.syroLio_2("")
        public PetsResponse.Pet pet;

        @torleLia.syroLio_2("")
        public int status;
    }
}
