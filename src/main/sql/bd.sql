-- Base de datos "bd" que la App copia desde src/main/assets la primera vez (ConeccionSQLite.mAbrir).
-- Se construye desde la raíz del proyecto, borrando antes el archivo anterior:
--   rm -f src/main/assets/bd && sqlite3 src/main/assets/bd < src/main/sql/bd.sql
-- Las columnas son las que leen y escriben las clases Dat*. Los ids son INTEGER porque
-- Datos.mGuardarRegistro los compara como texto ('5') y SQLite solo los convierte con esa afinidad.
-- Las tablas que llena el servidor (ws_crear_app) quedan vacías salvo los registros comodín 0/1
-- (y -1 en Clasificacion) a los que se unen los cantos propios; el catálogo del servidor no repite
-- esos ids, porque un id duplicado deshace todo el lote de INSERT.

PRAGMA user_version = 1;

CREATE TABLE Acorde (Id_Aco INTEGER PRIMARY KEY, Aco_Nombre TEXT, Aco_NotaLatina TEXT, Aco_NotaIngles TEXT,
    Aco_EquivaleLatina TEXT, Aco_EquivaleIngles TEXT, Aco_Forma1 TEXT, Aco_Forma2 TEXT, Aco_Forma3 TEXT,
    Aco_Dedos1 TEXT, Aco_Dedos2 TEXT, Aco_Dedos3 TEXT);
CREATE TABLE Album (Id_Alb INTEGER PRIMARY KEY, Alb_Nombre TEXT, Alb_Descripcion TEXT, Alb_Imagen TEXT);
CREATE TABLE Aplicacion (Id_Apl INTEGER PRIMARY KEY, Apl_Nombre TEXT, Apl_Descripcion TEXT, Apl_Imagen TEXT, Apl_Link TEXT);
CREATE TABLE Autor (Id_Aut INTEGER PRIMARY KEY, Aut_Nombre TEXT, Aut_Descripcion TEXT, Aut_Imagen TEXT, Aut_Pagina TEXT,
    Aut_Youtube TEXT, Aut_Facebook TEXT, Aut_Twitter TEXT, Aut_Instagram TEXT, Aut_Google TEXT);
CREATE TABLE Categoria (Id_Cat INTEGER PRIMARY KEY, Cat_Nombre TEXT, Cat_Imagen TEXT);
CREATE TABLE Clasificacion (Id_Cla INTEGER PRIMARY KEY, Cla_Nombre TEXT, Cla_Imagen TEXT);
CREATE TABLE Compositor (Id_Com INTEGER PRIMARY KEY, Com_Nombre TEXT, Com_Descripcion TEXT, Com_Nacionalidad TEXT,
    Com_Imagen TEXT, Com_Pagina TEXT, Com_Youtube TEXT, Com_Facebook TEXT, Com_Twitter TEXT, Com_Instagram TEXT,
    Com_Google TEXT, Com_Spotify TEXT, Com_SoundCloud TEXT);
-- Con_Descripcion guarda la letra ya pasada por Modelo.mEncriptar.
CREATE TABLE Contenido (Id_Con INTEGER, Id_Usu INTEGER, Id_Pro INTEGER, Id_Aut INTEGER, Id_Com INTEGER, Id_Alb INTEGER,
    Id_Rit INTEGER, Id_Equ INTEGER, Id_Cla INTEGER, Id_Cat INTEGER, Con_Nombre TEXT, Con_Descripcion TEXT,
    Con_Comentario TEXT, Con_Midi TEXT, Con_Mp3 TEXT, Con_Voz TEXT, Con_Video TEXT, Con_Youtube TEXT, Con_Karaoke TEXT,
    Con_Partitura TEXT, Con_Modificado INTEGER, PRIMARY KEY (Id_Con, Id_Usu));
-- Una fila por tono de R.array.tono (Id_Equ = posición + 1): la llave y sus seis acordes, en inglés.
CREATE TABLE Equivalencia (Id_Equ INTEGER PRIMARY KEY, Equ_Llave TEXT, Equ_Nota1 TEXT, Equ_Nota2 TEXT, Equ_Nota3 TEXT,
    Equ_Nota4 TEXT, Equ_Nota5 TEXT, Equ_Nota6 TEXT);
CREATE TABLE Lista (Id_Lis INTEGER, Id_Usu INTEGER, Id_Pro INTEGER, Lis_Nombre TEXT, Lis_Descripcion TEXT,
    Lis_Contenido TEXT, Lis_Modificado INTEGER, Lis_Tipo INTEGER, PRIMARY KEY (Id_Lis, Id_Usu));
CREATE TABLE Logro (Id_Log INTEGER PRIMARY KEY, Id_LTi INTEGER, Log_Nombre TEXT, Log_Descripcion TEXT, Log_Nivel INTEGER,
    Log_Puntos INTEGER, Log_Objetivo INTEGER, Log_Activo INTEGER);
CREATE TABLE Novedad (Id_Nov INTEGER PRIMARY KEY, Nov_Nombre TEXT, Nov_Descripcion TEXT, Nov_Link TEXT, Nov_Imagen TEXT,
    Nov_Activo INTEGER);
-- Id_Ora no se escribe nunca; existe porque DatOpinion.mConsultarOpiniones ordena por ella.
CREATE TABLE Opinion (Id_Opi INTEGER, Id_Usu INTEGER, Id_OTi INTEGER, Opi_MeGusta INTEGER, Opi_Estrellas INTEGER,
    Opi_Corregir INTEGER, Opi_Visto INTEGER, Opi_Descargado INTEGER, Opi_Favorito INTEGER, Opi_Comentarios TEXT,
    Opi_Excluido INTEGER, Opi_Tono INTEGER, Opi_Desplazamiento INTEGER, Opi_Acorde INTEGER, Id_Ora INTEGER,
    PRIMARY KEY (Id_Opi, Id_Usu, Id_OTi));
CREATE TABLE Ritmo (Id_Rit INTEGER PRIMARY KEY, Rit_Nombre TEXT, Rit_Descripcion TEXT);
-- Id_Tie = 1000 * Id_TTP + Tie_Producto.
CREATE TABLE Tienda (Id_Tie INTEGER PRIMARY KEY, Id_TTP INTEGER, Tie_Producto INTEGER, Tie_Costo INTEGER,
    Tie_Descuento INTEGER, Tie_AppVersion INTEGER, Tie_Activo INTEGER);
CREATE TABLE Usuario_Tienda (Id_Tie INTEGER, Id_Usu INTEGER, PRIMARY KEY (Id_Tie, Id_Usu));

-- Tablas que la App solo lee.
-- Fondo: el id elige los colores de ObjCategoria.getoColorFondo (1..30).
CREATE TABLE Fondo (Id_Fon INTEGER PRIMARY KEY, Fon_Nombre TEXT, Fon_Imagen TEXT);
-- Imagen: el id elige el dibujo categoria_NN de ObjCategoria.getIdResImagen (1..17), el de la categoría del mismo id.
CREATE TABLE Imagen (Id_Ima INTEGER PRIMARY KEY, Ima_Nombre TEXT, Ima_Imagen TEXT);
-- Limite: Lim_Tipo es el límite que sube Tienda.mDescargarLimite (1 lista ... 9 publicidad); 25 = publicidad.
CREATE TABLE Limite (Id_Lim INTEGER PRIMARY KEY, Lim_Nombre TEXT, Lim_Descripcion TEXT, Lim_Tipo INTEGER,
    Lim_Valor INTEGER, Lim_Imagen TEXT);
-- Objeto: los ids son las funcionalidades de ObjConstante.FUNCION_* (17 = postales, producto de 7017).
CREATE TABLE Objeto (Id_Obj INTEGER PRIMARY KEY, Obj_Nombre TEXT, Obj_Descripcion TEXT);

INSERT INTO Fondo VALUES (1, 'Verde esperanza', ''), (2, 'Azul cielo', ''), (3, 'Rojo pentecostés', ''),
    (4, 'Dorado pascual', ''), (11, 'Morado penitencial', '');
INSERT INTO Imagen VALUES (7, 'Estrella de Belén', ''), (11, 'Cruz', ''), (12, 'Virgen María', ''),
    (13, 'Corona de Adviento', ''), (14, 'Cáliz', ''), (16, 'Cirio pascual', '');
INSERT INTO Limite VALUES
    (17, 'Más listas', 'Permite crear 3 listas más', 1, 3, ''),
    (18, 'Más comentarios', 'Permite escribir 3 comentarios más', 2, 3, ''),
    (19, 'Historial de búsqueda', 'Recuerda 5 búsquedas más', 3, 5, ''),
    (20, 'Más documentos', 'Permite guardar 3 documentos más', 4, 3, ''),
    (21, 'Búsquedas en línea', 'Permite 5 búsquedas en línea más', 5, 5, ''),
    (22, 'Más grupos', 'Permite unirse a 1 grupo más', 6, 1, ''),
    (23, 'Compartir en grupos', 'Permite compartir con 3 grupos más', 7, 3, ''),
    (24, 'Más resultados', 'Muestra 10 resultados de búsqueda más', 8, 10, ''),
    (25, 'Menos publicidad', 'Reduce la publicidad', 9, 2, '');
INSERT INTO Objeto VALUES (3, 'Lupa', 'Agranda la letra del canto'), (6, 'Marcador', 'Marca tus cantos preferidos'),
    (15, 'Audio', 'Escucha el audio de los cantos'), (17, 'Postales', 'Crea postales con tus cantos');

-- Registros comodín: los cantos propios usan Autor/Álbum/Clasificación/Categoría/Equivalencia 1 y
-- Compositor/Ritmo 0 (o Clasificación -1); sin ellos el INNER JOIN de Contenido los oculta.
INSERT INTO Autor (Id_Aut, Aut_Nombre, Aut_Descripcion) VALUES (0, 'Ninguno', ''), (1, 'Sin autor', '');
INSERT INTO Album (Id_Alb, Alb_Nombre, Alb_Descripcion, Alb_Imagen) VALUES (0, 'Ninguno', '', ''), (1, 'Sin álbum', '', '');
INSERT INTO Compositor (Id_Com, Com_Nombre, Com_Descripcion, Com_Nacionalidad, Com_Imagen)
    VALUES (0, 'Sin compositor', '', '', ''), (1, 'Anónimo', '', '', '');
INSERT INTO Ritmo VALUES (0, 'Sin ritmo', ''), (1, 'Libre', '');
INSERT INTO Categoria VALUES (0, 'Sin categoría', ''), (1, 'General', '');
INSERT INTO Clasificacion VALUES (-1, 'Propia', ''), (0, 'Sin clasificación', ''), (1, 'General', '');
-- Equivalencia 1 es además el tono Do (C) de R.array.tono; 0 lo repite para cantos sin tono.
INSERT INTO Equivalencia VALUES (0, 'C', 'Dm', 'Em', 'F', 'G', 'Am', 'E'), (1, 'C', 'Dm', 'Em', 'F', 'G', 'Am', 'E');
