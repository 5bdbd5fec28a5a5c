package selraLia;

public class PetResponse extends talroTra.talroTra_2<PetResponse.Data> {

    public static class Data {

        @torleLia.FieldAlias("")
        public PetsResponse.Pet pet;

        @torleLia.FieldAlias("")
        public int status;
    }
}
