/*
 * Holds pixel-art grids, each a List built by UiUtils.listOf from character rows, one character
 * per cell. Sprites 02–04, 05–07 and 08–10 form three series, each drawing a similar figure at
 * growing sizes; 11 to 21 are single images, and ten of them are re-exposed at the end under scene
 * names. Those aliases read sprite12 to sprite21 during static initialisation, so the aliased
 * fields must stay declared above them: Java rejects a forward reference to a later static field.
 */
package unnamed;

import java.util.List;

public abstract class PixelSprites {
    /**
     * 10 rows of 10 characters; unlike sprite02 it is not mirror-symmetric left to right.
     */
    public static final List sprite01 = UiUtils.listOf(new String[]{
            "...KKKK...",
            "..KLLLLW..",
            ".KLBLLLLK.",
            ".KLLLLLLK.",
            "KLLLLLBBLK",
            "KLLLLLLLLK",
            "KLBLLLLLBK",
            "KLLLLBLLLK",
            ".KLLLLLLK.",
            "..KKKKKK.."
    });
    /**
     * 14 × 14, and every row is a palindrome, so the figure is mirror-symmetric about its vertical
     * centre line.
     */
    public static final List sprite02 = UiUtils.listOf(new String[]{
            "....KKKKKK....",
            "...KFFFFFFK...",
            "..KFFFFFFFFK..",
            "..KFWEFFEWFK..",
            "..KFEEFFEEFK..",
            "..KPFFFFFFPK..",
            "...KFFNNFFK...",
            ".KKSKKKKKKSKK.",
            "KFKSSLLLLSSKFK",
            "KFKSBLLLLBSKFK",
            ".KKSSLLLLSSKK.",
            "..KKKKKKKKKK..",
            "..KFK....KFK..",
            "..KK......KK.."
    });
    /**
     * 16 × 16: its first seven rows are sprite02's rows padded by one column on each side, while
     * the lower body is widened.
     */
    public static final List sprite03 = UiUtils.listOf(new String[]{
            ".....KKKKKK.....",
            "....KFFFFFFK....",
            "...KFFFFFFFFK...",
            "...KFWEFFEWFK...",
            "...KFEEFFEEFK...",
            "...KPFFFFFFPK...",
            "....KFFNNFFK....",
            "..KKKKKKKKKKKK..",
            ".KSSBSKLLKSBSSK.",
            "KFKSSSKLLKSSSKFK",
            "KFFKBSKLLKSBKFFK",
            ".KKSSSKLLKSSSKK.",
            "..KSBSKLLKSBSK..",
            "..KKKKKKKKKKKK..",
            "..KFFK....KFFK..",
            "..KKK......KKK.."
    });
    /**
     * 18 rows of 20 characters; here the upper rows are widened too, not just padded, for example
     * row 6 holds PP pairs where sprite03 has single P cells.
     */
    public static final List sprite04 = UiUtils.listOf(new String[]{
            "......KKKKKKKK......",
            ".....KFFFFFFFFK.....",
            "....KFFFFFFFFFFK....",
            "....KFWEFFFFEWFK....",
            "....KFEEFFFFEEFK....",
            "....KPPFFFFFFPPK....",
            ".....KFFFNNFFFK.....",
            "...KKKKKKKKKKKKKK...",
            "..KSSBSSKLLKSSBSSK..",
            ".KSBSSSBKLLKBSSSBSK.",
            "KFKSSBSSKLLKSSBSSKFK",
            "KFFKSSSBKLLKBSSSKFFK",
            "KFFKBSSSKLLKSSSBKFFK",
            ".KKSSSBSKLLKSBSSSKK.",
            "..KSBSSSKLLKSSSBSK..",
            "...KKKKKKKKKKKKKK...",
            "...KFFK......KFFK...",
            "...KKKK......KKKK..."
    });
    /**
     * 14 × 14, the same outer size as sprite02, with S and B cells filling rows 2 to 5 above the
     * K-bordered figure.
     */
    public static final List sprite05 = UiUtils.listOf(new String[]{
            "...KKKKKKKK...",
            "..KSSSBBSSSK..",
            ".KSSBBSSBBSSK.",
            ".KSBSSBBSSBSK.",
            ".KSSSSSSSSSSK.",
            "..KKKKKKKKKK..",
            ".KK.KFFFFK.KK.",
            "KFFKWEFFEWKFFK",
            "KFKFEEFFEEFKFK",
            ".KKKFPFFPFKKK.",
            "...KFFNNFFK...",
            "...KKKKKKKK...",
            "..KFK....KFK..",
            "..KK......KK.."
    });
    /**
     * 16 wide but 15 tall, so unlike sprite05 this grid is not square.
     */
    public static final List sprite06 = UiUtils.listOf(new String[]{
            "....KKKKKKKK....",
            "...KSSSBBSSSK...",
            "..KSSBBSSBBSSK..",
            ".KSSBSSBBSSBSSK.",
            ".KSBSSBSSBSSBSK.",
            ".KSSSSSSSSSSSSK.",
            "..KKKKKKKKKKKK..",
            ".KK.KFFFFFFK.KK.",
            "KFFKFWEFFEWFKFFK",
            "KFKFKEEFFEEKFKFK",
            "KFFKFPFFFFPFKFFK",
            ".KKKFFFNNFFFKKK.",
            "....KKKKKKKK....",
            "...KFK....KFK...",
            "...KK......KK..."
    });
    /**
     * 17 rows of 20 characters, the largest grid of the 05–07 series.
     */
    public static final List sprite07 = UiUtils.listOf(new String[]{
            "......KKKKKKKK......",
            "....KKSSSBBSSSKK....",
            "...KSSSBBSSBBSSSK...",
            "..KSSBBSSBBSSBBSSK..",
            "..KSBSSBSSSSBSSBSK..",
            ".KSSBSSSBSSBSSSBSSK.",
            ".KSSSSSSSSSSSSSSSSK.",
            "..KKKKKKKKKKKKKKKK..",
            ".KK...KFFFFFFK...KK.",
            "KFFK.KFFFFFFFFK.KFFK",
            "KFKFKFWEFFFFEWFKFKFK",
            "KFFFKFEEFFFFEEFKFFFK",
            ".KKKKPFFFFFFFFPKKKK.",
            "....KFFFFNNFFFFK....",
            "....KKKKKKKKKKKK....",
            "...KFK........KFK...",
            "...KK..........KK..."
    });
    /**
     * 14 × 14; the separate K outlines at each side of the top two rows join into one border in
     * row 3.
     */
    public static final List sprite08 = UiUtils.listOf(new String[]{
            ".KK........KK.",
            ".KFK......KFK.",
            ".KFFKKKKKKFFK.",
            "KFFFFFWWFFFFFK",
            "KFFBFFWWFFBFFK",
            "KFWEFFFFFFEWFK",
            "KFEEFFLLFFEEFK",
            "KPFFFLNNLFFFPK",
            ".KKFFLLLLFFKK.",
            "..KFFFLLFFFK..",
            ".KFBFLLLLFBFK.",
            ".KFFFLLLLFFFK.",
            ".KFKKKKKKKKFK.",
            ".KK........KK."
    });
    /**
     * 16 × 16 enlargement of sprite08's layout that adds a P cell inside each top corner in row 3.
     */
    public static final List sprite09 = UiUtils.listOf(new String[]{
            ".KK..........KK.",
            ".KFK........KFK.",
            ".KPFK......KFPK.",
            ".KFFFKKKKKKFFFK.",
            "KFFFFFFWWFFFFFFK",
            "KFFBFFFWWFFFBFFK",
            "KFFWEFFFFFFEWFFK",
            "KFFEEFFLLFFEEFFK",
            "KPFFFFLNNLFFFFPK",
            ".KKFFFLLLLFFFKK.",
            "...KFFFLLFFFK...",
            "..KFBFLLLLFBFK..",
            "..KFFBLLLLBFFK..",
            "..KFBFLLLLFBFK..",
            "..KFKKKKKKKKFK..",
            "..KK........KK.."
    });
    /**
     * 18 rows of 20 characters, the largest grid of the 08–10 series.
     */
    public static final List sprite10 = UiUtils.listOf(new String[]{
            "..KK............KK..",
            "..KFK..........KFK..",
            "..KPFK........KFPK..",
            "..KPFFKKKKKKKKFFPK..",
            ".KFFFFFFFWWFFFFFFFK.",
            ".KFFBFFFBWWBFFFBFFK.",
            ".KFFFFFFFWWFFFFFFFK.",
            ".KFFWEFFFFFFFFEWFFK.",
            ".KFFEEFFFLLFFFEEFFK.",
            ".KPFFFFFLNNLFFFFFPK.",
            "..KKFFFLLLLLLFFFKK..",
            "....KFFFFLLFFFFK....",
            "...KFBFFLLLLFFBFK...",
            "..KFFFBFLLLLFBFFFK..",
            "..KFBFFFLLLLFFFBFK..",
            "..KFFFBFLLLLFBFFFK..",
            "..KFKKKKKKKKKKKKFK..",
            "..KK............KK.."
    });
    /**
     * Only 3 rows of 20 characters, with drawn cells confined to the middle eight columns; the
     * width equals that of sprite04, sprite07 and sprite10.
     */
    public static final List sprite11 = UiUtils.listOf(new String[]{
            "......K..KK..K......",
            "......KGKGGKGK......",
            "......KGGGGGGK......"
    });
    /**
     * 16 rows of 11 characters; lower-case g, j and t appear beside upper-case G and T, so the
     * cell keys are case-sensitive.
     */
    public static final List sprite12 = UiUtils.listOf(new String[]{
            "..gg...gg..",
            ".gGGg.gGGg.",
            "gGjGGgGGjGg",
            "Gj..GGG..jG",
            "j..CGTGC..j",
            "....CTC....",
            ".....Tt....",
            ".....Tt....",
            ".....Tt....",
            "....tT.....",
            "....Tt.....",
            "....Tt.....",
            "....TT.....",
            "....Tt.....",
            "...tTTt....",
            "..ttttt...."
    });
    /**
     * 12 rows of 15 characters with a single K apex in the middle column, widening by two cells
     * per row down to row 7.
     */
    public static final List sprite13 = UiUtils.listOf(new String[]{
            ".......K.......",
            "......KYK......",
            ".....KYyYK.....",
            "....KYYyYYK....",
            "...KYyYYYyYK...",
            "..KYYYyYYYYyK..",
            ".KyyyyyyyyyyyK.",
            "..KwWWWWWWWwK..",
            "..KWOOWWWDDWK..",
            "..KWOOWWWDDWK..",
            "..KwWWWWWDDwK..",
            "..KKKKKKKKKKK.."
    });
    /**
     * Only 5 rows of 13 characters, with a bottom row made up entirely of j cells.
     */
    public static final List sprite14 = UiUtils.listOf(new String[]{
            ".P..Y..R..P..",
            "PYP.YRY.RPRY.",
            ".G.GGLG.LG.G.",
            "GLGGLGGLGGLGG",
            "jjjjjjjjjjjjj"
    });
    /**
     * 18 wide and 6 tall: four full-width rows above two rows that repeat the Kt pair three times.
     */
    public static final List sprite15 = UiUtils.listOf(new String[]{
            "KKKKKKKKKKKKKKKKKK",
            "WWWWWWWWWWWWWWWWWW",
            "wwwwwwwwwwwwwwwwww",
            "KKKKKKKKKKKKKKKKKK",
            "..Kt....Kt....Kt..",
            "..Kt....Kt....Kt.."
    });
    /**
     * 18 rows of 9 characters, the tallest of the aliased sprites, closed by a solid K bottom row.
     */
    public static final List sprite16 = UiUtils.listOf(new String[]{
            "....K....",
            "...KRK...",
            "..KRRRK..",
            "..KOOOK..",
            "..KOOOK..",
            ".KKKKKKK.",
            "..KSSSK..",
            "..KSSsK..",
            "..KRRrK..",
            "..KRRrK..",
            ".KSSSSsK.",
            ".KSSSSsK.",
            ".KRRRRrK.",
            ".KRRRRrK.",
            ".KSSSSsK.",
            "KSSDDSSsK",
            "KRRDDRRrK",
            "KKKKKKKKK"
    });
    /**
     * 12 rows of 16 characters; the top seven rows draw only to the right of a vertical K line in
     * the eighth column.
     */
    public static final List sprite17 = UiUtils.listOf(new String[]{
            ".......K........",
            ".......KS.......",
            ".......KSS......",
            ".......KSSS.....",
            ".......KSSSS....",
            ".......KSSSSS...",
            ".......KSSSSSs..",
            ".......KKKKKKK..",
            "KKKKKKKKKKKKKKKK",
            ".KRRRRRRRRRRRRK.",
            "..KrrrrrrrrrrK..",
            "...KKKKKKKKKK..."
    });
    /**
     * 12 rows of 15 characters in two K-bordered blocks, the lower block starting at row 8.
     */
    public static final List sprite18 = UiUtils.listOf(new String[]{
            "KKKKKKKKKKKKKKK",
            "KRSRSRSRSRSRSRK",
            "KRSRSRSRSRSRSRK",
            ".KrsrsrsrsrsrK.",
            "..KTDDDDDDDTK..",
            "..KTDDDDDDDTK..",
            "..KTDDDDDDDTK..",
            ".KKKKKKKKKKKKK.",
            ".KWYCYRPYCRYWK.",
            ".KWWWWWWWWWWWK.",
            ".KwwwwwwwwwwwK.",
            ".KKKKKKKKKKKKK."
    });
    /**
     * 10 rows of 9 characters; the blade frames are kept as separate sprites.
     */
    public static final List sprite19 = UiUtils.listOf(new String[]{
            "...KKK...",
            "..KRRRK..",
            "..KWWWK..",
            "..KWOWK..",
            "..KWWWK..",
            ".KWWWWwK.",
            ".KWWWWwK.",
            ".KWDDWwK.",
            "KWWDDWWwK",
            "KKKKKKKKK"
    });
    /**
     * 15 × 15 frame with arms along the centre row and centre column, meeting at a single K cell
     * in the middle.
     */
    public static final List sprite20 = UiUtils.listOf(new String[]{
            "......KSK......",
            "......KSK......",
            "......KSK......",
            "......KSK......",
            "......KSK......",
            "......KSK......",
            "KKKKKK...KKKKKK",
            "SSSSSS.K.SSSSSS",
            "KKKKKK...KKKKKK",
            "......KSK......",
            "......KSK......",
            "......KSK......",
            "......KSK......",
            "......KSK......",
            "......KSK......"
    });
    /**
     * 15 × 15 frame with arms along both diagonals and the same single K centre cell as sprite20,
     * so swapping the two frames leaves the centre cell in place.
     */
    public static final List sprite21 = UiUtils.listOf(new String[]{
            "SK...........KS",
            "KSK.........KSK",
            ".KSK.......KSK.",
            "..KSK.....KSK..",
            "...KSK...KSK...",
            "....KS...SK....",
            ".....K...K.....",
            ".......K.......",
            ".....K...K.....",
            "....KS...SK....",
            "...KSK...KSK...",
            "..KSK.....KSK..",
            ".KSK.......KSK.",
            "KSK.........KSK",
            "SK...........KS"
    });

    // The island scene's names for the landmark sprites and the windmill's two blade frames.
    public static final List palmSprite = sprite12;
    public static final List hutSprite = sprite13;
    public static final List gardenSprite = sprite14;
    public static final List pierSprite = sprite15;
    public static final List lighthouseSprite = sprite16;
    public static final List boatSprite = sprite17;
    public static final List marketSprite = sprite18;
    public static final List windmillSprite = sprite19;
    /**
     * Both blade frames share the same 15 × 15 size, so either one can be drawn at the same
     * origin.
     */
    public static final List windmillBladesA = sprite20;
    public static final List windmillBladesB = sprite21;
}
