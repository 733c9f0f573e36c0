-- Tables and view that Controler.DaoFiniquito reads and writes. Safe to load again.

CREATE TABLE IF NOT EXISTS finiquito_cabecera (
    fc_id serial PRIMARY KEY,
    fc_fecha text,
    fc_usuario integer,
    fc_maquina text
);

CREATE TABLE IF NOT EXISTS finiquito_detalle (
    f_id_finiquito serial PRIMARY KEY,
    f_modelo text,
    f_anio text,
    f_color text,
    f_chasis text,
    f_chofer text,
    f_fecha text,
    f_precio_auto numeric,
    f_proveedor text,
    f_precio_origen numeric,
    f_gasto_flete_maritimo numeric,
    f_gasto_garantia numeric,
    f_gasto_desconsolidada numeric,
    f_gasto_locales numeric,
    f_gasto_japon numeric,
    f_pcfinal_iquique numeric,
    f_pcauto_origen numeric,
    f_despacho numeric,
    f_ciguena numeric,
    f_precio_unico numeric,
    f_grandes_tiendas numeric,
    f_amparo numeric,
    f_chaperia_kilometraje numeric,
    f_costo_total numeric,
    f_diferencia_origen numeric,
    f_dueno text,
    f_despachoid integer,
    f_despachonumero text,
    f_fechallegada text,
    f_cantidad integer,
    f_usuario integer,
    f_maquina text,
    f_finiquitocab_id integer REFERENCES finiquito_cabecera (fc_id)
);

-- A dispatch of cars; dp_finiquitoid is the settlement it is linked to.
CREATE TABLE IF NOT EXISTS despacho (
    dp_id serial PRIMARY KEY,
    dp_fechallegada date,
    dp_nrodespacho text,
    dp_chofer text,
    dp_cantidad integer,
    dp_estado integer DEFAULT 0,
    dp_finiquitoid integer
);

-- The cars of each dispatch, with their stored amounts.
CREATE TABLE IF NOT EXISTS despacho_auto (
    despachoid integer REFERENCES despacho (dp_id),
    modelo text,
    ano text,
    color text,
    chasis text,
    fecha text,
    precio_auto_final numeric,
    proveedor text,
    precio_origen_exterior numeric,
    gasto_flete_maritimo numeric,
    gasto_garantia numeric,
    gasto_desconsolidado numeric,
    gasto_locales numeric,
    gasto_subasta_japon numeric,
    precio_final_hasta_iquique numeric,
    precio_origen numeric,
    despacho numeric,
    ciguena numeric,
    precio_cv numeric,
    grandes_tienda numeric,
    recurso_amparo numeric,
    chaperia_km numeric,
    costo_total numeric,
    diferencia_precio_origen numeric,
    dueno text
);

CREATE OR REPLACE VIEW listado_para_finiquito AS
    SELECT a.*, d.dp_chofer, d.dp_nrodespacho, d.dp_fechallegada, d.dp_cantidad
    FROM despacho_auto a JOIN despacho d ON d.dp_id = a.despachoid;
